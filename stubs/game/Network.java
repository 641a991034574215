// Stand-in for the game client's request writer as the navigator copy names it.
package game;

import c.game.Service;

public class Network extends Service {
    private static Network instance = new Network();

    public static Network instance() {
        return instance;
    }

    public void select(int row) {
        selectMap(row);
    }

    public void disconnect() {
        returnToTown();
    }
}
