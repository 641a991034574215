package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the names the up-set farming bot uses. */
public class ItemActions extends ItemHelper {

    public static int countMatching(int x1, int y1, int x2, int y2) {
        return chebyshevDistance(x1, y1, x2, y2);
    }

    public static boolean elapsed(long startTime, long timeout) {
        return hasElapsed(startTime, timeout);
    }

    public static boolean hasEquipped(int typeId) {
        return hasItem(typeId);
    }

    /** Turns TDLT off: uses 521 while effect 4387 is active. */
    public static void resetAll() {
        tryUseTdltOnCooldown();
    }

    /** Turns TDLT back on: uses 521 while effect 4387 is inactive. */
    public static void formatDuration() {
        tryUseTdlt();
    }
}
