// Stand-in for the game client's timed effects on the player (c.game.Inventory) under the names of the up-set farming copy.
package game;

import c.game.Inventory;

public class SlotRegistry extends Inventory {
    public int level;

    public SlotRegistry(int id, int level) {
        super(id, level);
        this.level = level;
    }

    public static SlotRegistry find(int id) {
        Inventory e = getItem(id);
        return e == null ? null : new SlotRegistry(e.id, e.count);
    }

    public static boolean isUnlocked(int id) {
        return hasItem(id);
    }
}
