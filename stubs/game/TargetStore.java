// Stand-in for the game client's list of items on the ground (c.game.CacheStore) under the names of the auto-pick copy.
package game;

public class TargetStore extends c.game.CacheStore {
    public static TargetList targets = new TargetList();
}
