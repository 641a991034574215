package d.client.ClientConfig;

import c.game.Notice;
import c.mod.bossnotice.ItemHelper;

/** Uses an item of the bag by its id, or says it is missing (ItemHelper.useItemOrWarn for any id). */
public class ItemUser {

    /**
     * Sends the use request only when the bag holds the id. Otherwise it shows a notice naming the
     * id, with mode 0.
     */
    public static void useSpecialItemOrWarn(int id) {
        if (ItemHelper.hasItem(id)) {
            ItemHelper.sendUseItem(id);
        } else {
            Notice.panel.show("Không có item " + id, 0);
        }
    }
}
