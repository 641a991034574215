package client.auto;

import c.mod.bossnotice.ItemHelper;

/** The helpers of the NPC step copy, passed on to the mod's item helper. */
public class Utils {

    /**
     * The coordinates go to ItemHelper in the same order.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        return ItemHelper.chebyshevDistance(x1, y1, x2, y2);
    }

    // True when the menu caption holds the text.
    public static boolean contains(String text, String caption) {
        // A null caption gives false. An empty text matches any non-null caption.
        return caption != null && caption.indexOf(text) != -1;
    }

    public static boolean hasItem(int typeId) {
        return ItemHelper.hasItem(typeId);
    }

    public static void useItem(int itemId) {
        ItemHelper.sendUseItem(itemId);
    }
}
