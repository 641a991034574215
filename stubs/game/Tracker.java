// Stand-in for the game client's request writer (c.game.Requester) under the names of the auto-pick copy.
package game;

public class Tracker extends c.game.Requester {
    private static Tracker instance;

    public static Tracker instance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    /** Picks up the item with that id. */
    public void touch(int id) {
        request(id);
    }
}
