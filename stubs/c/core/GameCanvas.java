// Stand-in for the game client's game screen: the concrete subclass of the canvas base (c.view.BaseCanvas).
// It paints a plain view of the world and the mod's overlays, runs the mod's per-frame hooks from
// update(), and passes pointer events on.
package c.core;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.config.Config;
import c.display.Screen;
import c.mod.Pacer;
import c.mod.bossnotice.BossNoticeTasks;
import c.mod.features.StatusNotice;
import c.view.BaseCanvas;

import javax.microedition.lcdui.Graphics;

public class GameCanvas extends BaseCanvas {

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
        // the bean tasks sleep, so they run on their own worker
        new Thread(new Runnable() {
            public void run() {
                while (true) {
                    BossNoticeTasks.tick();
                    Pacer.pause(100L);
                }
            }
        }).start();
    }

    protected void paint(Graphics g) {
        screenWidth = getWidth();
        screenHeight = getHeight();
        g.setColor(0x203040);
        g.fillRect(0, 0, screenWidth, screenHeight);
        Screen.panelX = Config.screenWidth = screenWidth;
        Screen.panelHeight = screenHeight;
        c.game.Graphics gg = new c.game.Graphics(g);
        BossNotifier.getInstance().draw(gg);
        StatusNotice.draw(gg);
    }

    protected void update() {
        BossWatch.check();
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
