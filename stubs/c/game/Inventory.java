// Stand-in for the game client's timed effects on the player: effect id and level.
package c.game;

import java.util.Vector;

public class Inventory {
    public static Vector effects = new Vector();
    public int id;
    public int count;

    public Inventory(int id, int count) {
        this.id = id;
        this.count = count;
    }

    public static Inventory getItem(int id) {
        for (int i = 0; i < effects.size(); i++) {
            Inventory e = (Inventory) effects.elementAt(i);
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    public static boolean hasItem(int id) {
        return getItem(id) != null;
    }
}
