// Stand-in for the game client's timed effects on the player (c.game.Inventory) under the name the b family's up-set bot reads.
package b.game;

import c.game.Inventory;

public class Bag extends Inventory {

    public Bag(int id, int count) {
        super(id, count);
    }

    public static boolean has(int id) {
        return hasItem(id);
    }
}
