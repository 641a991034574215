// Stand-in for the game client's game screen: the concrete subclass of the canvas base (c.view.BaseCanvas).
// It paints a plain view of the world, the text lines and the mod's overlays, runs the mod's per-frame
// hooks from update(), passes pointer events on, and opens a chat box from its "Chat" command.
package c.core;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.client.TextDisplay;
import c.client.bossnotice.MainMenu;
import c.config.Config;
import c.display.Screen;
import c.media.Environment;
import c.mod.Pacer;
import c.mod.bossnotice.BossNoticeTasks;
import c.mod.features.StatusNotice;
import c.view.BaseCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class GameCanvas extends BaseCanvas implements CommandListener {

    public static GameCanvas instance;
    public static int screenWidth;
    public static int screenHeight;
    /** The last text lines shown (server text, messages), newest last. */
    public static final Vector lines = new Vector();

    /** Paints the frame rate (the chat command "showfps"). */
    public static boolean showFps;

    /** While on autoLogin, the MIDlet's shutdown() is ignored. */
    public boolean autoLogin;

    /** Pointer state, read by the mod's per-frame hooks. */
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerDown;
    public static boolean pointerDragged;

    private static final Command CHAT = new Command("Chat", Command.SCREEN, 1);
    private static final Command OK = new Command("OK", Command.OK, 1);
    private static final Command BACK = new Command("Back", Command.BACK, 2);
    private TextBox chatBox;

    public GameCanvas() {
        instance = this;
        screenWidth = getWidth();
        screenHeight = getHeight();
        addCommand(CHAT);
        setCommandListener(this);
        // The bean tasks sleep, so they run on a worker of their own.
        new Thread(new Runnable() {
            public void run() {
                while (true) {
                    BossNoticeTasks.tick();
                    Pacer.pause(100L);
                }
            }
        }).start();
    }

    /** Shows a text line on the game screen. */
    public static void showMessage(String text) {
        synchronized (lines) {
            lines.addElement(text);
            if (lines.size() > 8) {
                lines.removeElementAt(0);
            }
        }
        System.out.println("screen: " + text);
    }

    protected void paint(Graphics g) {
        screenWidth = getWidth();
        screenHeight = getHeight();
        g.setColor(0x203040);
        g.fillRect(0, 0, screenWidth, screenHeight);
        Environment world = Environment.now();
        int lineHeight = g.getFont().getHeight();
        g.setColor(0xFFFFFF);
        g.drawString("Map " + world.mapId + " " + world.mapName, 2, 2, Graphics.TOP | Graphics.LEFT);
        g.drawString("x " + world.x + " y " + world.y + "  HP " + world.hp + "/" + world.maxHp, 2, 2 + lineHeight, Graphics.TOP | Graphics.LEFT);
        if (showFps) {
            g.drawString("FPS " + fps, 2, 2 + 2 * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
        String text = TextDisplay.getInstance().text;
        if (text != null) {
            g.setColor(0xFFFF00);
            g.drawString(text, 2, 2 + 3 * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0xC0FFC0);
        synchronized (lines) {
            for (int i = 0; i < lines.size(); i++) {
                g.drawString((String) lines.elementAt(i), 2, screenHeight - (lines.size() - i) * lineHeight - 2, Graphics.TOP | Graphics.LEFT);
            }
        }
        Screen.panelX = Config.screenWidth = screenWidth;
        Screen.panelHeight = screenHeight;
        c.game.Graphics gg = new c.game.Graphics(g);
        // The mod's overlays paint here, on gg.
        BossNotifier.getInstance().draw(gg);
        StatusNotice.draw(gg);
        MainMenu.draw(gg);
        game.menus.paint(gg);
    }

    /** Once a frame: the mod's per-frame hooks run here. */
    protected void update() {
        BossWatch.check();
    }

    /** The text typed in the chat box. */
    protected void chat(String text) {
        showMessage(text);
    }

    /** In full-screen mode the soft keys come as key codes -6 and -7: they give the Chat command. */
    protected void keyPressed(int keyCode) {
        if (keyCode == -6 || keyCode == -7) {
            commandAction(CHAT, this);
        }
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == CHAT) {
            chatBox = new TextBox("Chat", "", 100, TextField.ANY);
            chatBox.addCommand(OK);
            chatBox.addCommand(BACK);
            chatBox.setCommandListener(this);
            Display.getDisplay(c.app.Flusher.instance).setCurrent(chatBox);
            return;
        }
        Display.getDisplay(c.app.Flusher.instance).setCurrent(this);
        if (command == OK && chatBox.getString().length() > 0) {
            chat(chatBox.getString());
        }
    }

    protected void dragged(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDragged = true;
    }

    protected void pressed(int x, int y) {
        if (game.menus.open) {
            game.menus.pressed(x, y);
            return;
        }
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        pointerDragged = false;
    }

    protected void released(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
    }
}
