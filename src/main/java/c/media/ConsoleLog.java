/*
 * Wraps console output so that nothing prints while Clock.enabled is false; every printing method
 * checks it first and returns early. printCounted tags lines with alternating prefixes driven by
 * the shared printCount, which clears resets.
 */
package c.media;

import c.Static;

public class ConsoleLog {

    public static final String ANSI_RESET = "\u001B[0m";
    public static final String ANSI_RED_UNDERLINE = "\u001B[4;31m";
    public static final String ANSI_GREEN = "\u001B[0;32m";
    public static final String ANSI_PURPLE = "\u001B[0;35m";
    public static final String ANSI_BLUE = "\u001B[0;34m";
    public static final String ANSI_YELLOW = "\u001B[33m";

    /**
     * The counter increases only in printCounted, so its parity picks the next prefix.
     */
    public static int printCount;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void printCounted(String log)
    {
        if (Clock.enabled == false) {
            return;
        }

        // A count of 0 gives ">>>--- " and 1 gives "***--- ", so consecutive counted lines
        // alternate.
        System.out.println((printCount % 2 != 0 ? "***--- " : ">>>--- ") + log);
        printCount++;
    }

    public static void printRaw(String log)
    {
        if (Clock.enabled == false) {
            return;
        }

        System.out.print(log);
    }

    public static void printHighlighted(String log)
    {
        if (Clock.enabled == false) {
            return;
        }

        // The trailing reset code stops the red underline spilling into later output.
        System.out.println(ANSI_RED_UNDERLINE + log + ANSI_RESET);
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        printCount = 0;
    }

    public static void noOp(String log)
    {
        if (Clock.enabled == false) {
            return;
        }
    }

    public static void logError(String err)
    {
        if (Clock.enabled == false) {
            return;
        }

        // Unlike the other methods, this writes to standard error without colour codes.
        System.err.println(err);
    }

    /** prints the message in yellow */
    public static void printWarning(String log)
    {
        if (Clock.enabled == false) {
            return;
        }

        System.out.println(ANSI_YELLOW + log + ANSI_RESET);
    }
}
