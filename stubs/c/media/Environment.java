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

    static {
        player.name = "Player";
        player.limit = 1;
        player.active = true;
        player.bagItems = new Item[] {new Item(13, 6, 10)};
        player.boxItems = new Item[] {new Item(13, 6, 20)};
        disciple.name = "Disciple";
        Environment[] both = {player, disciple};
        for (int i = 0; i < 2; i++) {
            both[i].hp = both[i].maxHp = both[i].mp = both[i].maxMp = 1000;
            both[i].tlCurrent = both[i].tlMax = 100;
            both[i].speedLevel = 2000000;
            both[i].damage = 100;
        }
    }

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
