/*
 * Writes console messages, yellow warnings and red underlined errors, each only while
 * GameClock.enabled is set; printMessage alternates its line prefix using the shared messageCount,
 * which clears resets.
 */
package app.core;

import b.Static;

public class ConsoleLog {

	public static final String RESET = "\u001B[0m", RED_UNDERLINE = "\u001B[4;31m", GREEN = "\u001B[0;32m", MAGENTA = "\u001B[0;35m", BLUE = "\u001B[0;34m", YELLOW = "\u001B[33m";
	public static int messageCount;

	public static void printMessage(String msg) {
		if (GameClock.enabled) {
			// A count of 0 gives the >>>--- prefix and 1 gives ***---, so consecutive messages
			// alternate.
			System.out.println((messageCount % 2 != 0 ? "***--- " : ">>>--- ") + msg);
			messageCount++;
		}
	}

	public static void print(String msg) {
		if (GameClock.enabled) {
			System.out.print(msg);
		}
	}

	public static void printUnderlinedError(String msg) {
		if (GameClock.enabled) {
			System.out.println(RED_UNDERLINE + msg + RESET);
		}
	}

	public static void skipIfDisabled(String temp) {
		if (!GameClock.enabled) {

		}
	}

	public static void printError(String msg) {
		if (GameClock.enabled) {
			// Errors go to standard error, unlike the other printing methods.
			System.err.println(msg);
		}
	}

	public static void printWarning(String msg) {
		if (GameClock.enabled) {
			System.out.println(YELLOW + msg + RESET);
		}
	}

	public static void clears() {
		messageCount = 0;
	}

	static {
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone() {
	}
}
