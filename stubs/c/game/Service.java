// Stand-in for the game client's request writer: each request is logged and changes the stand-in world
// as the game's server would.
package c.game;

import c.media.Environment;

import java.util.Vector;

public class Service {

    private static final Service instance = new Service();

    /** The requests sent, oldest first. */
    public final Vector log = new Vector();

    public static Service getInstance() {
        return instance;
    }

    public void log(String request) {
        log.addElement(request);
        System.out.println("request: " + request);
    }

    /** Uses one of the held items with this id: its quantity drops, and the last one leaves the bag. */
    public void useItem(byte type, byte where, byte index, short templateId) {
        log("useItem " + type + " " + where + " " + index + " " + templateId);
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

    public void move(byte type, int value) {
        log("move " + type + " " + value);
    }

    public void startTwoSeconds() {
        log("startTwoSeconds");
    }

    public void turn(byte type, byte value) {
        log("turn " + type + " " + value);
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
        Item[] box = Environment.getPlayer().boxItems;
        for (int i = 0; i < box.length; i++) {
            if (box[i] != null && box[i].template.type == 6 && box[i].quantity > 0) {
                box[i].quantity--;
                return;
            }
        }
    }

    /** Opens the bean tree's menu. */
    public void pauseFor(int type) {
        log("openMenu " + type);
    }
}
