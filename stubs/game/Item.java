// Stand-in for the game client's NPC standing on the map (c.game.ItemEntry) under the names of the up-set farming copy.
package game;

public class Item extends c.game.ItemEntry {

    public Item(int id, int x, int y) {
        super(id, x, y);
    }

    public int getX() {
        return getSlot();
    }

    public int getY() {
        return getAmount();
    }
}
