package c.game;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities' distance (ItemHelper) under the name the auto-pick throttle uses. */
public class Geometry extends ItemHelper {

    public static int distance(int x1, int y1, int x2, int y2) {
        return chebyshevDistance(x1, y1, x2, y2);
    }
}
