// Stand-in for the game client's NPC standing on the map.
package c.game;

public class ItemEntry {
    public NpcTemplate def;
    private final int x;
    private final int y;

    public ItemEntry(int id, int x, int y) {
        this.def = new NpcTemplate(id);
        this.x = x;
        this.y = y;
    }

    public int getSlot() {
        return x;
    }

    public int getAmount() {
        return y;
    }
}
