// Stand-in for the game client's item lying on the ground.
package c.media;

import c.game.ItemTemplate;

public class CacheEntry {
    public int id;
    public int x;
    public int y;
    /** Id of the owner, -1 for anyone. */
    public int stamp = -1;
    public ItemTemplate buffer;

    public CacheEntry(int id, ItemTemplate buffer, int x, int y, int stamp) {
        this.id = id;
        this.buffer = buffer;
        this.x = x;
        this.y = y;
        this.stamp = stamp;
    }
}
