package c.core.bossnotice;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the names the NPC handler uses. */
public class ItemUtil extends ItemHelper {

    public static int isNearCity(int x1, int y1, int x2, int y2) {
        return chebyshevDistance(x1, y1, x2, y2);
    }

    public static boolean matches(String a, String b) {
        return equalsIgnoreSpaces(a, b);
    }

    public static boolean isUnknown(int typeId) {
        return hasItem(typeId);
    }

    public static void reportCode(int itemId) {
        sendUseItem(itemId);
    }
}
