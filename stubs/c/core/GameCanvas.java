// Stand-in for the game client's game screen: the concrete subclass of the canvas base (c.view.BaseCanvas).
// It paints a plain view of the world, the text lines and the mod's overlays, runs the mod's per-frame
// hooks from update(), passes pointer events on, and opens a chat box from its "Chat" command.
package c.core;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Gate;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.PollLoop;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Throttle;
import c.client.GameClient;
import c.client.TextDisplay;
import c.game.Player;
import c.gui.GameWindow;
import c.media.BossTypes;
import c.media.Environment;
import d.client.ClientConfig.AutoBot;
import d.client.ClientConfig.MapController;
import d.client.ClientConfig.TaskRunner;
import d.core.Engine;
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

    /** The bots' threads: each starts when its switch is on and none of it runs. */
    private static Thread farmer, antiIdle, specialItems, attacker, junkDrop;
    private static int chatShown;

    private static Thread keep(Thread thread, boolean on, Runnable bot) {
        if (on && (thread == null || !thread.isAlive())) {
            thread = new Thread(bot);
            thread.start();
        }
        return thread;
    }

    public GameCanvas() {
        instance = this;
        screenWidth = getWidth();
        screenHeight = getHeight();
        addCommand(CHAT);
        setCommandListener(this);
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
        g.drawString("Map " + BossTypes.mapId + " khu " + BossTypes.zoneId + " " + world.mapName, 2, 2, Graphics.TOP | Graphics.LEFT);
        g.drawString("x " + world.x + " y " + world.y + "  HP " + world.hp + "/" + world.maxHp, 2, 2 + lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("FPS " + fps, 2, 2 + 2 * lineHeight, Graphics.TOP | Graphics.LEFT);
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
        c.game.Graphics gg = new c.game.Graphics(g);
        // The mod's overlays paint here, on gg.
        GameWindow.width = screenWidth;
        if (GameClient.failed) {
            AutoFarmer.getInstance().drawInfo(gg);
        }
        if (Engine.inverted) {
            AutoBot.getInstance().drawMapObjects(gg);
        }
        if (MapController.running) {
            TaskRunner.loadMapMenu().renderOverlay(gg);
        }
    }

    /** Once a frame: the mod's per-frame hooks run here. */
    protected void update() {
        if (junkDrop == null) {
            junkDrop = keep(null, true, Gate.getInstance());
        }
        farmer = keep(farmer, GameClient.autoUpSet, AutoFarmer.getInstance());
        antiIdle = keep(antiIdle, c.core.Session.running, new PollLoop());
        specialItems = keep(specialItems, Engine.inverted, AutoBot.getInstance());
        attacker = keep(attacker, MapController.running, TaskRunner.loadMapMenu());
        Environment.now().walk();
        Throttle.update();
        Fonts.useNext();
        for (; chatShown < Player.chat.lines.size(); chatShown++) {
            showMessage((String) Player.chat.lines.elementAt(chatShown));
        }
    }

    /** The text typed in the chat box. */
    protected void chat(String text) {
        showMessage(text);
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
