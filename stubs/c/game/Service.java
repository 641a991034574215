// Stand-in for the game client's request writer: each request is logged and changes the stand-in world
// as the game's server would.
package c.game;

import c.media.Environment;

public class Service {

    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    /** Sends a chat line: the server shows it on the game screen. */
    public void chat(String text) {
        System.out.println("request: chat " + text);
        c.core.GameCanvas.showMessage(text);
    }

    /** Uses one of the held items with this id: its quantity drops, and the last one leaves the bag. */
    public void useItem(byte type, byte where, byte index, short templateId) {
        System.out.println("request: useItem " + type + " " + where + " " + index + " " + templateId);
        Item[] bag = Environment.getPlayer().bagItems;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].template.id == templateId) {
                if (--bag[i].quantity <= 0) {
                    bag[i] = null;
                }
                return;
            }
        }
    }
}
