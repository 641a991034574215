// Stand-in for the player's timed effects under the name the e farming bot uses: c.game.Inventory, its count as level.
package e.game;

import c.game.Inventory;

public class NPC extends Inventory {

    public int level;

    public NPC(int id, int level) {
        super(id, level);
        this.level = level;
    }

    public static NPC find(int id) {
        Inventory effect = getItem(id);
        return effect == null ? null : new NPC(effect.id, effect.count);
    }

    public static boolean exists(int id) {
        return hasItem(id);
    }
}
