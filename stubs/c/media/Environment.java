// Stand-in for the game client's world state: the player (the master: level, stats, bag, box, bean tree,
// position, HP) and the map; the disciple and the other characters, monsters, NPCs and items on the map
// are Environments too.
package c.media;

import c.game.Item;

public class Environment {

    private static final Environment world = new Environment();
    private static final Environment disciple = new Environment();

    public String name;

    public int playerLevel = 1;
    public int mapId;
    public String mapName = "";
    /** Position of the feet, in pixels. */
    public int x;
    public int y;
    /** Hit points; 0 or less is dead. */
    public int hp = 100;
    public int maxHp = 100;
    public int mp = 100;
    public int maxMp = 100;
    /** The player's own id. */
    public int limit;
    /** The player has a disciple. */
    public boolean active;
    /** SM (power), TN (potential), SĐ (damage), G, TL (stamina) and the money. */
    public long speedLevel;
    public long turns;
    public int damage;
    public int gold;
    public int tlCurrent = 100;
    public int tlMax = 100;
    public boolean gemMode;
    public long yellow;
    public int gem;
    public int redGem;
    public Item[] bagItems = new Item[20];
    public Item[] boxItems = new Item[20];
    /** The bean tree: count is the beans ready to harvest. */
    public Inventory inventory = new Inventory();
    /** Set by the mod to have the game drop this character from the map. */
    public boolean pendingRemoval;
    /** Action state: 2 standing, 4 walking, 10 falling; others (1 flying, 14 dead...) keep the character put. */
    public int mode = 2;
    /** Facing: 1 right, -1 left. */
    public int tileSize = 1;
    /** The character this one follows (a disciple's master), or null. */
    public Environment master;

    static {
        world.name = "Player";
        world.limit = 1;
        world.active = true;
        world.bagItems[1] = new Item(13, 6, 10);
        world.boxItems[1] = new Item(13, 6, 20);
        disciple.name = "Disciple";
        disciple.master = world;
    }

    public static class Inventory {
        public int count;
    }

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

    public static Environment current() {
        return world;
    }

    public static Environment disciple() {
        return disciple;
    }

    public static Environment getState() {
        return world;
    }

    /** The player himself and those who follow him. */
    public boolean isOnPlayerSide(Environment other) {
        return other == this || other.master == this;
    }
}
