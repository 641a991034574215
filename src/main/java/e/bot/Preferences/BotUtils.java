package e.bot.Preferences;

import e.tools.Preferences.GameUtils;

/** The mod utilities (GameUtils) under the names the e farming bot calls. */
public class BotUtils extends GameUtils {

    /**
     * Passes the two points to chebyshevDistance unchanged and in the same order.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        return chebyshevDistance(x1, y1, x2, y2);
    }

    public static boolean hasElapsed(long startTime, long durationMs) {
        return isExpired(startTime, durationMs);
    }

    /**
     * prepareUse and finishUse are a pair: one calls useItem521If4387, the other
     * useItem521IfNot4387.
     */
    public static void prepareUse() {
        useItem521If4387();
    }

    public static void finishUse() {
        useItem521IfNot4387();
    }
}
