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

    /** Sends a chat line: the server shows it on the game screen. */
    public void chat(String text) {
        log("chat " + text);
        c.core.GameCanvas.showMessage(text);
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
}
