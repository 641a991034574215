/*
 * Console logging helpers that print only while Clock.enabled is true, some wrapping text in ANSI
 * color codes that RESET closes. The counter alternates the prefix of numbered lines, and clears()
 * sets it back to zero.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import unnamed.Static;
import c.media.Clock;

public class ColorLog {

	/** Increment after each print */
	public static int counter;
	public static final String RESET = "\u001B[0m";
	public static final String UNDERLINED_RED = "\u001B[4;31m";
	public static final String GREEN = "\u001B[0;32m";
	public static final String MAGENTA = "\u001B[0;35m";
	public static final String BLUE = "\u001B[0;34m";
	public static final String YELLOW = "\u001B[33m";

	// Registers this class with the runtime so its static state can be reset
	static {
		Static.regClass(43);
		cinitclone();
	}

	public static void printNumbered(final String s) {
		if (Clock.enabled) {
			// An odd counter gives the ***--- prefix and an even one >>>---, so consecutive
			// numbered lines alternate; the first line after clears() gets >>>---.
			System.out.println(((ColorLog.counter % 2 != 0) ? "***--- " : ">>>--- ") + s);
			++ColorLog.counter;
		}
	}

	public static void print(final String s) {
		if (Clock.enabled) {
			System.out.print(s);
		}
	}

	public static void printUnderlined(final String s) {
		if (Clock.enabled) {
			System.out.println(ColorLog.UNDERLINED_RED + s + ColorLog.RESET);
		}
	}

	public static void noOp(final String s) {
		if (Clock.enabled) {
		} else {
		}
	}

	public static void printError(final String s) {
		if (Clock.enabled) {
			// Goes to standard error without color, unlike the other print methods.
			System.err.println(s);
		}
	}

	public static void printWarning(final String s) {
		if (Clock.enabled) {
			System.out.println(ColorLog.YELLOW + s + ColorLog.RESET);
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
		ColorLog.counter = 0;
	}
}
