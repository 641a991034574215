/*
 * Full-screen canvas base class: subclasses supply the pointer handlers and a per-frame update.
 * Pointer coordinates are divided by DrawContext.scale before being passed on. run is meant for
 * its own thread and loops while the static running flag is true. Each pass it calls update, then
 * repaint and serviceRepaints so painting finishes before the pause, and it refreshes fps about
 * once a second. clears ends the loop and resets the shared static counters.
 */
package e.screen;

import e.Static;
import e.main.MainApp;
import c.app.Screens;
import c.config.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable {

    public static boolean running = false;
    private static long talleLor = 0;
    private static int frameCount = 0;
    public static int fps = 0;

    static{ Static.regClass(93);
        cinitclone();
    }
    /**
     * Shows Screens.current on the midlet's display rather than this canvas.
     */
    public static void showScreen(MainApp m) {
        Display.getDisplay(m).setCurrent(Screens.current);
    }

    public GameCanvas() {
        this.setFullScreenMode(true);
        int w = super.getWidth();
        int h = super.getHeight();
        // Each new canvas resets the shared scale to 1, so scaled sizes equal pixel sizes until
        // DrawContext.scale is changed.
        DrawContext.scale = 1;
    }

    // ширина и высота экрана в единицах масштаба, с округлением вверх
    public final int scaledWidth() {
        int w = super.getWidth();
        // For example, width 241 at scale 2 gives 120 + 1 = 121 units.
        return w / DrawContext.scale + (w % DrawContext.scale == 0 ? 0 : 1);
    }

    public final int scaledHeight() {
        int h = super.getHeight();
        return h / DrawContext.scale + (h % DrawContext.scale == 0 ? 0 : 1);
    }

    @Override
    protected void pointerDragged(int x, int y) {
        // Integer division truncates, so at scale 2 pixels 4 and 5 both map to unit 2.
        this.onDrag(x / DrawContext.scale, y / DrawContext.scale);
    }

    @Override
    protected void pointerPressed(int x, int y) {
        this.onPress(x / DrawContext.scale, y / DrawContext.scale);
    }

    @Override
    protected void pointerReleased(int x, int y) {
        this.onRelease(x / DrawContext.scale, y / DrawContext.scale);
    }

    protected abstract void onDrag(int x, int y);

    protected abstract void onPress(int x, int y);

    protected abstract void onRelease(int x, int y);

    protected abstract void update();

    public void run() {
        try { Thread.sleep(100); } catch (InterruptedException ex) {}
        running = true;
        long frameTimer; // разница между текущим временем и начальным
        while (running) {
            // подсчёт кадров за каждую секунду
            if (frameCount == 0) {
                talleLor = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - talleLor > 1000) {
                fps = frameCount;
                // Because frameCount is zeroed and then incremented below, the new one-second
                // window already counts this frame.
                frameCount = 0;
                talleLor = System.currentTimeMillis();
            }
            frameCount++;
            frameTimer = System.currentTimeMillis();
            update();
            repaint();
            serviceRepaints(); // немедленно выполнить перерисовку
            // определим сколько миллисекунд занял рендеринг
            frameTimer = System.currentTimeMillis() - frameTimer;
            // подождём несколько милисекунд, если рендеринг не занял времени
            // чтобы приложение не выполняло слишком быстро
            try {
                // A 4 ms frame with fpsLimit 50 sleeps (10 - 4) * 100 / 50 = 12 ms. A frame of 10
                // ms or more gives zero or less, so the floor of 1 ms still yields.
                Thread.sleep(Math.max(1, (int) ((10 - frameTimer) * 100.0 / Settings.fpsLimit)));
            } catch (InterruptedException ex) {
            }
        }
    }

    public static void cinitclone() {}

    /**
     * run exits only after finishing its current pass, and the next run starts with a fresh fps
     * window.
     */
    public static void clears() {
        running = false;
        talleLor = 0;
        frameCount = 0;
        fps = 0;
    }
}
