// Stand-in for the game client's request writer: logs each request and changes the world as the server would.
package c.game;

import c.media.Environment;

import java.util.Vector;

public class Service {

    private static final Service instance = new ItemService();

    public final Vector sent = new Vector();

    public static Service getInstance() {
        return instance;
    }

    private void log(String request) {
        sent.addElement(request);
        System.out.println("request: " + request);
    }

    public void useItem(byte type, byte where, byte index, short id) {
        log("useItem " + type + " " + where + " " + index + " " + id);
    }

    /** Request of a type: 1 asks the clan for beans, 4 harvests the bean tree into the bag. */
    public void useItem(int type, Object arg, int option) {
        log("request " + type + " " + arg + " " + option);
        Environment player = Environment.getPlayer();
        for (int i = 0; type == 4 && i < player.bagItems.length; i++) {
            if (player.bagItems[i] != null && player.bagItems[i].template.type == 6) {
                player.bagItems[i].quantity += player.inventory.count;
                player.inventory.count = 0;
            }
        }
    }

    /** Gives a bean from the box to the clan request with this id. */
    public void warn(int requestId) {
        log("donate " + requestId);
        take(Environment.getPlayer().boxItems);
    }

    /** Opens the bean tree's menu. */
    public void pauseFor(int type) {
        log("openMenu " + type);
    }

    /** Takes one bean from the given items; null when there is none. */
    public static Item take(Item[] items) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && items[i].template.type == 6 && items[i].quantity > 0) {
                items[i].quantity--;
                return items[i];
            }
        }
        return null;
    }
}
