// Stand-in for the game client's world: going to a world (zone) by its number.
package c.client.game;

import c.media.Environment;

public class GameWorld {

    private static final GameWorld instance = new GameWorld();
    public int zone = -1;

    public static GameWorld getInstance() {
        return instance;
    }

    public void formatDuration(byte zone) {
        System.out.println("request: go to world " + zone);
        this.zone = zone;
        Environment.now().mapName = "world " + zone;
    }
}
