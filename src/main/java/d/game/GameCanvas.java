/*
 * Runs a full-screen game loop: run() repeatedly calls the subclass's update(), repaints and waits
 * for painting to finish, then sleeps. Pointer events and the reported size are divided by
 * Canvas2.scale, so subclasses work in scaled coordinates. The running flag and frame counters are
 * static, so all instances share them, and clears() resets them.
 */
package d.game;

import d.Static;
import c.app.Screens;
import c.config.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public abstract class GameCanvas extends Canvas implements Runnable {
    /**
     * run() sets this true and checks it on each pass of its loop; clearing it, for example
     * through clears(), ends the loop after the current frame.
     */
    public static boolean running;
    private static long lastFpsTime;
    private static int frameCount;
    public static int fps;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void showMapScreen(MIDlet midlet) {
        Display.getDisplay(midlet).setCurrent(Screens.current);
    }

    public static void clears() {
        running = false;
        lastFpsTime = 0L;
        frameCount = 0;
        fps = 0;
    }

    public GameCanvas() {
        this.setFullScreenMode(true);
        int width = super.getWidth();
        super.getHeight();
        int screenWidth = width;
        Canvas2.scale = 1;
    }

    public final int scaledWidth() {
        int width;
        // Rounds up, so a width of 241 at scale 2 gives 120 plus 1, which is 121.
        return (width = super.getWidth()) / Canvas2.scale + (width % Canvas2.scale == 0 ? 0 : 1);
    }

    public final int scaledHeight() {
        int height;
        return (height = super.getHeight()) / Canvas2.scale + (height % Canvas2.scale == 0 ? 0 : 1);
    }

    protected void pointerDragged(int x, int y) {
        // Integer division truncates, so at scale 2 a drag at x 5 reaches the subclass as 2.
        this.dragged(x / Canvas2.scale, y / Canvas2.scale);
    }

    protected void pointerPressed(int x, int y) {
        this.pressed(x / Canvas2.scale, y / Canvas2.scale);
    }

    protected void pointerReleased(int x, int y) {
        this.released(x / Canvas2.scale, y / Canvas2.scale);
    }

    protected abstract void dragged(int x, int y);

    protected abstract void pressed(int x, int y);

    protected abstract void released(int x, int y);

    protected abstract void update();

    @Override
    public void run() {
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
        }

        running = true;

        while (running) {
            // count frames over each one-second window
            if (frameCount == 0) {
                lastFpsTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastFpsTime > 1000L) {
                // The first frame of a window only records the start time. Once more than a second
                // has passed, the count becomes fps and this frame starts the next window at 1.
                fps = frameCount;
                frameCount = 0;
                lastFpsTime = System.currentTimeMillis();
            }

            ++frameCount;
            long startTime = System.currentTimeMillis();
            this.update();
            this.repaint();
            this.serviceRepaints();
            long elapsed = System.currentTimeMillis() - startTime;

            try {
                // frame delay scaled by the speed percentage, at least 1 ms
                Thread.sleep(Math.max(1, (int) ((10L - elapsed) * 100.0 / Settings.fpsLimit)));
            } catch (InterruptedException e) {
            }
        }

    }

    public static void cinitclone() {
    }
}
