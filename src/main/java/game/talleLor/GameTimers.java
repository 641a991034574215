package game.talleLor;

import c.mod.bossnotice.ItemHelper;

/** The quick menu's capsule and earring items (ItemHelper) under the names of this copy. */
public class GameTimers {

    /**
     * Nothing here measures time: the call goes straight to ItemHelper.useHealthCapsule.
     */
    public static void startLongTimer() {
        ItemHelper.useHealthCapsule();
    }

    public static void startShortTimer() {
        ItemHelper.useItemByPriority();
    }
}
