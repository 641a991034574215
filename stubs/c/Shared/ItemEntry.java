// Stand-in for the game client's NPC menu entry.
package c.Shared;

public class ItemEntry {
    public String tags;

    public ItemEntry(String tags) {
        this.tags = tags;
    }
}
