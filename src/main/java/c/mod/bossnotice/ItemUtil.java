package c.mod.bossnotice;

/** The mod utilities (ItemHelper) under the names auto-travel uses. */
public class ItemUtil extends ItemHelper {

    public static void useItem(int itemId) {
        sendUseItem(itemId);
    }
}
