package mod.route;

import c.mod.bossnotice.ItemHelper;

/** The item lookup and use of the route map copy, passed on to the mod's item helper. */
public class Inventory {

    /**
     * hasItem takes a type id and useItem takes an item id; both are passed on unchanged.
     */
    public static boolean hasItem(int typeId) {
        return ItemHelper.hasItem(typeId);
    }

    public static void useItem(int itemId) {
        ItemHelper.sendUseItem(itemId);
    }
}
