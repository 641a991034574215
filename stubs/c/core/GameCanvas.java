// Stand-in for the game client's game screen: the concrete subclass of the canvas base (c.view.BaseCanvas).
// It paints a plain view of the world and the mod's overlays, runs the mod's per-frame hooks from
// update(), and passes pointer events on.
package c.core;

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
    }

    protected void paint(Graphics g) {
        screenWidth = getWidth();
        screenHeight = getHeight();
        g.setColor(0x203040);
        g.fillRect(0, 0, screenWidth, screenHeight);
        c.game.Graphics gg = new c.game.Graphics(g);
    }

    protected void update() {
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
