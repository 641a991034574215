// Stand-in for the game client's NPC on the map (c.game.ItemEntry) under the e family's names.
package e.game;

import c.game.ItemEntry;
import c.game.NpcTemplate;

public class MapNpc extends ItemEntry {

    public NpcTemplate template = def;

    public MapNpc(int id, int x, int y) {
        super(id, x, y);
    }

    public int getX() {
        return getSlot();
    }

    public int getY() {
        return getAmount();
    }
}
