// Stand-in for the game client's request writer: logs each request and changes the stand-in world
// as the game server would (an item used leaves the bag).
package c.game;

import c.media.Environment;

import java.util.Vector;

public class Service {

    private static Service instance;

    /** The requests sent, oldest first. */
    public final Vector log = new Vector();

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    public void log(String request) {
        log.addElement(request);
        System.out.println("[service] " + request);
    }

    /** Uses the bag item at index, or with index -1 the first one of the template. */
    public void useItem(byte type, byte where, byte index, short template) {
        log("useItem " + type + " " + where + " " + index + " " + template);
        Item[] bag = Environment.getPlayer().bagItems;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && (i == index || index == -1 && bag[i].template.id == template)) {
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
