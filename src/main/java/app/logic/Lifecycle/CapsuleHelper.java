/*
 * Static helpers for a game client: they scan the player's bag or box items by template id or
 * type, send item-use commands over the network, show a notice when a wanted item is absent, and
 * format countdown strings. The shared random generator is created by cinitclone from the static
 * initializer and set to null by clears, so randomBetween and randomBelow work only between those
 * calls. Each capsule method acts on the first match in bag order and sends at most one use
 * command through useItem.
 */
package app.logic.Lifecycle;

import app.core.TimeFormatter;
import app.core.FeatureFlags;
import app.core.Notifier;
import app.core.Network;
import c.game.Item;
import c.media.Environment;
import app.Static;

import java.util.Random;

public class CapsuleHelper {

	private static Random random;

	static {
		Static.regClass(23);
		cinitclone();
	}

	public static int randomBetween(int min, int max) {
		// Inclusive on both ends: randomBetween(3, 5) calls nextInt(3), giving 3, 4 or 5; if max
		// is below min the bound is zero or negative and nextInt throws.
		return min + random.nextInt((max - min) + 1);
	}

	public static int randomBelow(int bound) {
		return random.nextInt(bound);
	}

	public static boolean elapsedExceeds(long startTime, long thresholdMs) {
		// Strictly greater: an elapsed time exactly equal to thresholdMs returns false.
		return (System.currentTimeMillis() - startTime) > thresholdMs;
	}

	public static boolean hasItem(int itemId) {
		for (Item item : Environment.getPlayer().bagItems) {
			if (item != null && item.template.id == itemId) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasCapsule() {
		for (Item item : Environment.getPlayer().bagItems) {
			if (item != null && item.template.id == 521) {
				return true;
			}
		}
		return false;
	}

	public static void useCapsuleIfFlagOff() {
		for (Item item : Environment.getPlayer().bagItems) {
			// The flag is tested per item, so with flag 4387 enabled no item matches and nothing
			// is sent; useCapsuleIfFlagOn is the mirror case.
			if (item != null && item.template.id == 521 && !FeatureFlags.isEnabled(4387)) {
				useItem(item.template.id);
				return;
			}
		}
	}

	public static void useCapsuleIfFlagOn() {
		for (Item item : Environment.getPlayer().bagItems) {
			if (item != null && item.template.id == 521 && FeatureFlags.isEnabled(4387)) {
				useItem(item.template.id);
				return;
			}
		}
	}

	public static void useItem(int itemId) {
		// Only the item id varies; the three leading bytes are the same for every use request.
		Network.instance().sendCommand((byte) 0, (byte) 1, (byte) -1, (short) itemId);
	}

	// Chebyshev distance between two points
	public static int distance(int x1, int y1, int x2, int y2) {
		return Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	public static boolean equalsIgnoreSpaces(String s, String target) {
		// Every whitespace character is removed, not just the ends, so "a b" and "AB" compare
		// equal.
		String cleanA = s.replaceAll("\\s", "").trim();
		String cleanB = target.replaceAll("\\s", "").trim();
		return cleanA.equalsIgnoreCase(cleanB);
	}

	public static String formatRemaining(long startTime, int totalSeconds) {
		// Elapsed milliseconds are truncated to whole seconds before subtracting; above a minute
		// only whole minutes are shown, so 119 seconds left gives "1 phút".
		int remaining = totalSeconds - (int) ((System.currentTimeMillis() - startTime) / 1000);
		if (remaining < 0) {
			remaining = 0;
		}
		if (remaining > 60) {
			return (remaining / 60) + " phút";
		}
		return remaining + " giây";
	}

	public static String formatRemainingShort(long startTime, int totalSeconds) {
		// Same countdown with short units: 125 seconds left gives "2m", while exactly 60 gives
		// "60s".
		int remaining = totalSeconds - (int) ((System.currentTimeMillis() - startTime) / 1000);
		if (remaining < 0) {
			remaining = 0;
		}
		if (remaining > 60) {
			return (remaining / 60) + "m";
		}
		return remaining + "s";
	}

	public static void useFirstCapsule() {
		if (hasItem(521)) {
			useItem(521);
		} else {
			Notifier.display.show("Không có TDLT", 0);
		}
	}

	/**
	 * Sums quantity over box items whose template type is 6; the next method does the same over
	 * the bag.
	 */
	public static int sumQuantityOfItem6() {
		int total = 0;
		for (Item item : Environment.getPlayer().boxItems) {
			if (item != null && item.template.type == 6) {
				total += item.quantity;
			}
		}
		return total;
	}

	public static int sumQuantityOfItem6Again() {
		int total = 0;
		for (Item item : Environment.getPlayer().bagItems) {
			if (item != null && item.template.type == 6) {
				total += item.quantity;
			}
		}
		return total;
	}

	public static void useTieredCapsule() {
		// Id 921 is preferred over 454, and only one of them is used.
		if (hasItem(921)) {
			useItem(921);
		} else if (hasItem(454)) {
			useItem(454);
		} else {
			Notifier.display.show("Bông tai đâu rồi?????", 0);
		}
	}

	public static void useLowerTieredCapsule() {
		if (hasItem(194)) {
			useItem(194);
		} else if (hasItem(193)) {
			useItem(193);
		} else {
			Notifier.display.show("Hết capsule bay rồi!", 0);
		}
	}

	public static String formatMinutesSeconds(int totalSeconds) {
		// The input is raised by one before every branch, so 59 becomes 60 and yields "1ph00s",
		// while 3600 becomes 3601 and goes to TimeFormatter.formatHours.
		totalSeconds++;
		if (totalSeconds > 3600) {
			return TimeFormatter.formatHours(totalSeconds);
		}
		if (totalSeconds < 60) {
			return totalSeconds + "s";
		}
		int minutes = totalSeconds / 60;
		int seconds = totalSeconds % 60;
		StringBuilder sb = new StringBuilder();
		sb.append(minutes).append("ph");
		// Pads seconds to two digits: an input of 125 becomes 126, giving "2ph06s".
		if (seconds < 10) {
			sb.append("0");
		}
		sb.append(seconds).append("s");
		return sb.toString();
	}

	/**
	 * Runs from the static initializer; after clears, the random methods throw
	 * NullPointerException until this runs again.
	 */
	public static void cinitclone() {
		random = new Random();
	}

	public static void clears() {
		random = null;
	}

}
