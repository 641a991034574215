/*
 * Holds a single on-screen notice in static state. show stores a message, an optional second line
 * and a countdown; tick lowers the countdown once per call and resets everything at zero; draw
 * paints a centered panel while showing is set.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.game.Fonts;
import c.game.Renderer;
import unnamed.Static;

public final class NoticeOverlay {
	public static boolean showing;
	private static String message;
	private static String talleLor;
	private static int timer;
	public static boolean pending;

	static {
		Static.regClass(58);
		cinitclone();
	}

	/**
	 * A null notice is ignored, leaving any current notice in place, and a time of zero or less is
	 * never counted down by tick.
	 */
	public static void show(String notice, String notice2, int time) {
		if (notice != null) {
			showing = true;
			message = notice;
			talleLor = notice2;
			timer = time;
		}
	}

	public static void show() {
		show(Messages.pendingNotice, (String)null, 1000);
		// Set after the delegating call, so it is raised even when Messages.pendingNotice is null
		// and nothing was stored.
		pending = true;
	}

	public static void draw(Surface surface) {
		// a pending notice stays hidden until its timer has dropped to 4990
		if (showing && (!pending || timer <= 4990)) {
			Renderer.drawPanel(Client.screen.centerX - 75, 10, 150, 55, surface);
			if (pending) {
				// For a 100-pixel-wide message, the icon goes at centerX - 60.
				Client.screen.drawIcon(Client.screen.centerX - Fonts.main.stringWidth(message) / 2 - 10, 38, surface);
				Fonts.main.drawString(surface, message, Client.screen.centerX + 5, 31, 2);
			} else if (talleLor != null) {
				Fonts.main.drawString(surface, message, Client.screen.centerX, 23, 2);
				Fonts.small.drawString(surface, talleLor, Client.screen.centerX, 40, 2);
			} else {
				Fonts.main.drawString(surface, message, Client.screen.centerX, 31, 2);
			}
		}

	}

	public static void tick() {
		if (timer > 0) {
			--timer;
			if (timer == 0) {
				reset();
			}
		}

	}

	public static void reset() {
		message = "";
		talleLor = null;
		pending = false;
		timer = 0;
		showing = false;
	}

	public static void cinitclone() {}

	/**
	 * Matches reset, except that message becomes null rather than an empty string.
	 */
	public static void clears() {
		showing = false;
		message = null;
		talleLor = null;
		timer = 0;
		pending = false;
	}
}
