package client.auto;

import c.mod.bossnotice.ItemHelper;

/** The clock and time ring of the navigator copy: the time is the mod's clock, the ring is item 992. */
public class Clock extends c.media.Clock {

    /**
     * Both methods take any item id, not only the ring's, and forward it unchanged.
     */
    public static boolean isAvailable(int itemId) {
        return ItemHelper.hasItem(itemId);
    }

    public static void hold(int itemId) {
        ItemHelper.sendUseItem(itemId);
    }
}
