package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.game.Dispatcher;
import c.game.Edge;
import c.game.Inventory;
import c.media.Environment;

/**
 * Call targets of c.mod.bossnotice.ItemHelper under the names the farming bot uses:
 * countMatching = chebyshevDistance, elapsed = hasElapsed, hasEquipped = hasItem,
 * resetAll = tryUseTdltOnCooldown, formatDuration() = tryUseTdlt.
 */
public class ItemActions {

    public static int countMatching(int x1, int y1, int x2, int y2) {
        return Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public static boolean elapsed(long startTime, long timeout) {
        return System.currentTimeMillis() - startTime > timeout;
    }

    public static boolean hasEquipped(int typeId) {
        Edge[] bag = Environment.getState().bagItems;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].type.id == typeId) {
                return true;
            }
        }
        return false;
    }

    /** Uses item 521 while effect 4387 is on. */
    public static void resetAll() {
        if (hasEquipped(521) && Inventory.hasItem(4387)) {
            Dispatcher.get().send((byte) 0, (byte) 1, (byte) -1, (short) 521);
        }
    }

    /** Uses item 521 while effect 4387 is off. */
    public static void formatDuration() {
        if (hasEquipped(521) && !Inventory.hasItem(4387)) {
            Dispatcher.get().send((byte) 0, (byte) 1, (byte) -1, (short) 521);
        }
    }
}
