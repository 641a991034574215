/*
 * Prints console messages only while ImageLoader.enabled is true, colouring highlights and
 * warnings with ANSI codes and alternating the prefix of info lines by a shared counter. The
 * static initializer calls Static.regClass(43) before any logging method can run.
 */
package app.core2;

import e.Static;

public class Logger {

    public static final String ANSI_RESET = "\u001B[0m";
    public static final String ANSI_RED_UNDERLINE = "\u001B[4;31m";
    public static final String ANSI_GREEN = "\u001B[0;32m";
    public static final String ANSI_PURPLE = "\u001B[0;35m";
    public static final String ANSI_BLUE = "\u001B[0;34m";
    public static final String ANSI_YELLOW = "\u001B[33m";

    public static int messageCount;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void logInfo(String message) {
        if (ImageLoader.enabled) {
            // The prefix follows the count's parity: count 0 gives ">>>--- ", count 1 gives
            // "***--- ".
            String prefix = ((messageCount % 2 != 0) ? "***--- " : ">>>--- ");
            System.out.println(prefix + message);
            // Only info lines advance the counter; clears() sets it back to zero.
            messageCount++;
        }
    }

    public static void logInline(String message) {
        if (ImageLoader.enabled) {
            // No newline, so the next output continues on this line.
            System.out.print(message);
        }
    }
    public static void logHighlight(String message) {
        if (ImageLoader.enabled) {
            // The trailing reset keeps later console output from staying red and underlined.
            System.out.println(ANSI_RED_UNDERLINE + message + ANSI_RESET);
        }
    }

    public static void skipIfDisabled(String message) {
        if (!ImageLoader.enabled) {
            return;
        }
    }

    public static void logError(String message) {
        if (ImageLoader.enabled) {
            // Goes to standard error, uncoloured.
            System.err.println(message);
        }
    }

    public static void logWarning(String message) {
        if (ImageLoader.enabled) {
            System.out.println(ANSI_YELLOW + message + ANSI_RESET);
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        messageCount = 0;
    }
}
