/*
 * A full-screen canvas base that runs a game loop on its own thread and passes pointer positions
 * to subclasses divided by the pixel scale. Each frame calls update, then repaints and waits for
 * the paint to finish. Loop state and the frames-per-second count are static, so all instances
 * share them, and setting running false ends the loop at its next check.
 */
package game;

import c.app.Flusher;
import c.app.Screens;
import c.config.Settings;
import c.view.PixelScale;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import unnamed.Static;

public abstract class GameCanvas
    extends Canvas implements Runnable {

	public static boolean running;
	private static long lastTime;
	private static int frameCount;
	public static int fps;

	static {
		Static.regClass(93);
		cinitclone();
	}

	/**
	 * Makes Screens.current the visible screen on the given midlet's display.
	 */
	public static void setScreen(Flusher midlet) {
		Display.getDisplay(
			midlet).setCurrent(
				Screens.current);
	}

	public GameCanvas () {
		setFullScreenMode(true);
		int width = super.getWidth();
		super.getHeight();
		int i = width;
		// With scale 1, scaled sizes equal pixel sizes and pointer coordinates pass through
		// unchanged.
		PixelScale.scale = 1;
	}

	/* Width in scaled units, rounded up. */
	public final int scaledWidth () {
		int width;
		// For example, width 241 at scale 2 gives 120 plus 1 for the remainder, so 121.
		return (width = super.getWidth()) / PixelScale.scale + ((width % PixelScale.scale == 0) ? 0 : 1);
	}

	/* Height in scaled units, rounded up. */
	public final int scaledHeight () {
		int height;
		return (height = super.getHeight()) / PixelScale.scale + ((height % PixelScale.scale == 0) ? 0 : 1);
	}

	protected void pointerDragged (int x, int y) {
		// Integer division truncates, so x 5 at scale 2 becomes 2.
		onDrag(x / PixelScale.scale, y / PixelScale.scale);
	}

	protected void pointerPressed (int x, int y) {
		onPress(x / PixelScale.scale, y / PixelScale.scale);
	}

	protected void pointerReleased (int x, int y) {
		onRelease(x / PixelScale.scale, y / PixelScale.scale);
	}

	protected abstract void onDrag (int x, int y);

	protected abstract void onPress (int x, int y);

	protected abstract void onRelease (int x, int y);

	protected abstract void update ();

	@Override
	public void run () {
		try {
			Thread.sleep(100L);
		} catch (InterruptedException ignored) {
		}
		running = true;
		while (running) {
			// A zero count opens a new timing window, and once more than 1000 ms pass, fps takes
			// that window's frame count.
			if (frameCount == 0) {
				lastTime = System.currentTimeMillis();
			} else if (System.currentTimeMillis() - lastTime > 1000L) {
				fps = frameCount;
				frameCount = 0;
				lastTime = System.currentTimeMillis();
			}
			frameCount++;
			long current = System.currentTimeMillis();
			update();
			repaint();
			serviceRepaints();
			// Aims at a 10 ms frame, so delta 4 with fpsLimit 100 sleeps 6 ms and fpsLimit 50
			// sleeps 12 ms, while overruns clamp to 1 ms.
			long delta = System.currentTimeMillis() - current;
			try {
				/* Frame delay, scaled by the configured speed factor. */
				Thread.sleep(Math.max(1, (int) ((10L - delta) * 100.0 / Settings.fpsLimit)));
			} catch (InterruptedException ignored) {
			}
		}
	}

	public static void cinitclone() {
	}

	/**
	 * Also zeroes the counters, so a later run starts a fresh fps window.
	 */
	public static void clears() {
		running = false;
		lastTime = 0L;
		frameCount = 0;
		fps = 0;
	}

	// What the talk dialog shows, and the NPC menu, as the NPC step copy names them.
	public static Object toeIndexSets = c.GameState.runtime.message;
	public static c.GameState.MenuList menu = new c.GameState.MenuList();
}
