// Stand-in for the game client's world state: the player (level, bag, box, position, HP) and the map.
package c.media;

import c.game.Item;

public class Environment {

    private static final Environment world = new Environment();

    public int playerLevel = 1;
    public int mapId;
    public String mapName = "";
    public int x;
    public int y;
    public int hp = 100;
    public int maxHp = 100;
    public Item[] bagItems = new Item[20];
    public Item[] boxItems = new Item[20];

    public static Environment now() {
        return world;
    }

    public static Environment getPlayer() {
        return world;
    }
}
