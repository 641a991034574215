// Stand-in for the game client's world state: the player (level, bag, box, position, HP) and the map;
// other characters, monsters, NPCs and items on the map are Environments too.
package c.media;

import c.game.Item;

public class Environment {

    private static final Environment world = new Environment();

    public int playerLevel = 1;
    public int mapId;
    public String mapName = "";
    /** Position of the feet, in pixels. */
    public int x;
    public int y;
    /** Hit points; 0 or less is dead. */
    public int hp = 100;
    public int maxHp = 100;
    public Item[] bagItems = new Item[20];
    public Item[] boxItems = new Item[20];
    /** Set by the mod to have the game drop this character from the map. */
    public boolean pendingRemoval;
    /** Action state: 2 standing, 4 walking, 10 falling; others (1 flying, 14 dead...) keep the character put. */
    public int mode = 2;
    /** Facing: 1 right, -1 left. */
    public int tileSize = 1;
    /** The character this one follows (a disciple's master), or null. */
    public Environment master;

    public Environment() {
    }

    public Environment(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static Environment now() {
        return world;
    }

    public static Environment getPlayer() {
        return world;
    }

    public static Environment getState() {
        return world;
    }

    /** The player himself and those who follow him. */
    public boolean isOnPlayerSide(Environment other) {
        return other == this || other.master == this;
    }
}
