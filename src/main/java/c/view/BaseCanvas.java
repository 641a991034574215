/*
 * Full-screen canvas base that drives a frame loop on a thread. Each pass calls update, repaints,
 * waits for the paint to finish, then sleeps. Pointer events are divided by PixelScale.scale
 * before reaching the subclass handlers. Loop flag and fps counters are static, so all instances
 * share them, and clears stops the loop and resets them.
 */
package c.view;

import c.Static;
import c.app.Flusher;
import c.app.Screens;
import c.config.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class BaseCanvas extends Canvas implements Runnable {

	public static boolean running = false;
	private static long lastFpsTime = 0;
	private static int frameCounter = 0;
	public static int fps = 0;

	static {
		Static.regClass(93);
		cinitclone();
	}

	public static void show(Flusher midlet) {
		Display.getDisplay(midlet).setCurrent(Screens.current);
	}

	public BaseCanvas() {
		setFullScreenMode(true);
		super.getWidth();
		super.getHeight();
		// Scale is forced to 1 here, so scaled coordinates equal device pixels unless changed
		// later.
		PixelScale.scale = 1;
	}

	// Screen size in scaled pixels, rounded up.
	public final int scaledWidth() {
		final int width = super.getWidth();
		// Example: width 241 at scale 2 gives 120 plus 1, so 121.
		return width / PixelScale.scale + (width % PixelScale.scale == 0 ? 0 : 1);
	}

	public final int scaledHeight() {
		final int height = super.getHeight();
		return height / PixelScale.scale + (height % PixelScale.scale == 0 ? 0 : 1);
	}

	protected void pointerDragged(final int x, final int y) {
		// Integer division drops the remainder, so at scale 2 device x 5 becomes 2.
		this.dragged(x / PixelScale.scale, y / PixelScale.scale);
	}

	protected void pointerPressed(final int x, final int y) {
		this.pressed(x / PixelScale.scale, y / PixelScale.scale);
	}

	protected void pointerReleased(final int x, final int y) {
		this.released(x / PixelScale.scale, y / PixelScale.scale);
	}

	protected abstract void dragged(final int x, final int y);

	protected abstract void pressed(final int x, final int y);

	protected abstract void released(final int x, final int y);

	protected abstract void update();

	@Override
	public void run() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException ex) {
		}
		running = true;

		while (running) {
			// A zero counter, after start or clears, opens a new one-second window.
			if (frameCounter == 0) {
				lastFpsTime = System.currentTimeMillis();
			} else {
				if ((System.currentTimeMillis() - lastFpsTime) > 1000) {
					// fps holds the frames counted over the last window of just over a second.
					fps = frameCounter;
					frameCounter = 0;
					lastFpsTime = System.currentTimeMillis();
				}
			}
			frameCounter++;
			final long startTime = System.currentTimeMillis();
			update();
			repaint();
			serviceRepaints();
			// Example: 4 ms taken with fpsLimit 100 gives 600 / 100 = 6 ms of sleep. Anything over
			// 10 ms turns negative and falls back to 1 ms.
			final long timeTaken = System.currentTimeMillis() - startTime;
			try {
				// Remaining frame time, scaled by the configured limit; at least 1 ms.
				Thread.sleep(Math.max(1, (int) (((10 - timeTaken) * 100.0) / Settings.fpsLimit)));
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void clears() {
		// The loop only exits after its current pass finishes.
		running = false;
		lastFpsTime = 0;
		frameCounter = 0;
		fps = 0;
	}

	public static void cinitclone() {
	}
}
