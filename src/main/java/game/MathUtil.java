package game;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities' distance under the name the actor attacker copy uses. */
public class MathUtil {

    /**
     * Passes the two points to ItemHelper.chebyshevDistance in the same order.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        return ItemHelper.chebyshevDistance(x1, y1, x2, y2);
    }
}
