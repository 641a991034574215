// Stand-in for the game client's list of items on the ground (c.media.CacheEntry).
package c.game;

public class CacheStore {
    public static EntryList entries = new EntryList();
}
