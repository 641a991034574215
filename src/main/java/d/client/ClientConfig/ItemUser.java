package d.client.ClientConfig;

import c.game.Dispatcher;
import c.game.Edge;
import c.game.Player;
import c.media.Environment;

/** Uses an item of the bag by its id, or says it is missing (like ItemHelper.useItemOrWarn for 521). */
public class ItemUser {

    public static void useSpecialItemOrWarn(int id) {
        Edge[] bag = Environment.getState().bagItems;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].type.id == id) {
                Dispatcher.get().send((byte) 0, (byte) 1, (byte) -1, (short) id);
                return;
            }
        }
        Player.chat.showMessage("Không có item " + id, 0);
    }
}
