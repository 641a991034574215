// Stand-in for the game client's game screen: the concrete subclass of the canvas base (c.view.BaseCanvas).
// It paints a plain view of the world and the mod's overlays, runs the mod's per-frame hooks from
// update(), and passes pointer events on.
package c.core;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BallPhysics;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.ConfigForm;
import c.bot.bossnotice.StoredSettings;
import c.features.bossnotice.ChatCommands;
import c.features.bossnotice.CommandHelp;
import c.input.Mouse;
import c.media.ConfigEntry;
import c.media.EntityRegistry;
import c.notifier.Launcher;
import c.render.GameGraphics;
import c.view.BaseCanvas;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import lib.Display;

public class GameCanvas extends BaseCanvas implements CommandListener {

    /** The game's popup panel; while it is visible the config icon is not drawn. */
    public static class Overlay {
        public boolean visible;
    }

    public static final Overlay overlay = new Overlay();

    /** The info line shown at the top of the game screen, and when it was set. */
    public static String message;
    private static long messageTime;

    private final Command chatCommand = new Command("Chat", Command.SCREEN, 1);
    private final Command helpCommand = new Command("Help", Command.SCREEN, 2);
    private final Command okCommand = new Command("OK", Command.OK, 1);
    private final Command backCommand = new Command("Back", Command.BACK, 1);
    private TextBox chatBox;

    public static GameCanvas instance;
    public static int screenWidth;
    public static int screenHeight;

    /** While on autoLogin, the MIDlet's shutdown() is ignored. */
    public boolean autoLogin;

    /** Pointer state, read by the mod's per-frame hooks. */
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerDown;
    public static boolean pointerDragged;

    public GameCanvas() {
        instance = this;
        screenWidth = getWidth();
        screenHeight = getHeight();
        StoredSettings.load();
        CommandHelp.register();
        addCommand(chatCommand);
        addCommand(helpCommand);
        setCommandListener(this);
    }

    public static void showMessage(String text) {
        message = text;
        messageTime = System.currentTimeMillis();
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == chatCommand) {
            chatBox = new TextBox("Chat", "", 200, TextField.ANY);
            chatBox.addCommand(okCommand);
            chatBox.addCommand(backCommand);
            chatBox.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(chatBox);
        } else if (command == helpCommand) {
            Form list = new Form("Help");
            for (int i = 0; i < EntityRegistry.entries.size(); i++) {
                ConfigEntry entry = (ConfigEntry) EntityRegistry.entries.elementAt(i);
                if (entry.visible) {
                    list.append(entry.name + "\n" + entry.help + "\n");
                }
            }
            list.addCommand(backCommand);
            list.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(list);
        } else {
            Display.getDisplay(GameMidlet.instance).setCurrent(this);
            if (command == okCommand) {
                ChatCommands.handle(chatBox.getString());
            }
        }
    }

    /** In full screen the commands have no labels: the left soft key runs Help, the right one Chat. */
    protected void keyPressed(int keyCode) {
        if (keyCode == -6) {
            commandAction(helpCommand, this);
        } else if (keyCode == -7) {
            commandAction(chatCommand, this);
        }
    }

    protected void paint(Graphics g) {
        screenWidth = getWidth();
        screenHeight = getHeight();
        g.setColor(0x203040);
        g.fillRect(0, 0, screenWidth, screenHeight);
        GameGraphics gg = new GameGraphics(g);
        if (!Launcher.iconMode) {
            ConfigForm.paint(gg);
        }
        if (message != null && System.currentTimeMillis() - messageTime < 3000) {
            g.setColor(0xffffff);
            g.drawString(message, 2, 2, Graphics.TOP | Graphics.LEFT);
        }
    }

    protected void update() {
        BallPhysics.update();
        Mouse.clicked = false;
    }

    protected void dragged(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDragged = true;
        Mouse.drag(x, y);
    }

    protected void pressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        pointerDragged = false;
        Mouse.press(x, y);
    }

    protected void released(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
        Mouse.release(x, y);
    }
}
