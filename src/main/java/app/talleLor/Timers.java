package app.talleLor;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the names of the up-set farming copy. */
public class Timers extends ItemHelper {

    public static boolean isTimedOut(long startTime, long timeout) {
        return hasElapsed(startTime, timeout);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return chebyshevDistance(x1, y1, x2, y2);
    }

    /**
     * Despite its name, no timer is reset here: it calls tryUseTdltOnCooldown.
     */
    public static void resetTimer() {
        tryUseTdltOnCooldown();
    }

    /**
     * Despite its name, no timer is started here: it calls tryUseTdlt.
     */
    public static void startTimer() {
        tryUseTdlt();
    }
}
