// Stand-in for the game client's character: the player (the master), the disciple and the characters on the map.
package c.media;

import c.game.Item;

public class Environment {

    private static final Environment player = new Environment();
    private static final Environment disciple = new Environment();

    public String name;
    public int x;
    public int y;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    /** The character's state; 14 while knocked out. */
    public int mapId;
    /** The player's own id. */
    public int limit;
    /** The player has a disciple. */
    public boolean active;
    /** SM (power), TN (potential), SĐ (damage), G, TL (stamina) and the money. */
    public long speedLevel;
    public long turns;
    public int damage;
    public int gold;
    public int tlCurrent;
    public int tlMax;
    public boolean gemMode;
    public long yellow;
    public int gem;
    public int redGem;
    public Item[] bagItems = new Item[0];
    public Item[] boxItems = new Item[0];
    /** The bean tree: count is the beans ready to harvest. */
    public Inventory inventory = new Inventory();

    public static class Inventory {
        public int count;
    }

    public static Environment current() {
        return player;
    }

    public static Environment getPlayer() {
        return player;
    }

    public static Environment disciple() {
        return disciple;
    }
}
