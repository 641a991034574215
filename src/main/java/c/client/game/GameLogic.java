package c.client.game;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the names the mod's packet handler uses. */
public class GameLogic extends ItemHelper {

    public static boolean sumStackOfTypeSix(int typeId) {
        return hasItem(typeId);
    }

    public static void useItemOrWarn(int itemId) {
        sendUseItem(itemId);
    }
}
