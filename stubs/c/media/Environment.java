// Stand-in for the game client's world state and characters: the player (one instance, under each
// getter the mod uses: level, stats, bag, box, bean tree, position, HP, move target) and the map; the
// disciple and the other characters, monsters, NPCs and items on the map are Environments too (the
// zone's others: c.game.Player.bossList).
package c.media;

import c.game.Item;
import c.game.ItemTemplate;

public class Environment {

    private static final Environment world = new Environment();
    private static final Environment disciple = new Environment();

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
    public int limit = 1;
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
    /** The bag; a null slot is empty. */
    public Item[] bagItems = new Item[20];
    public Item[] boxItems = new Item[20];
    /** The bean tree: count is the beans ready to harvest. */
    public BeanTree inventory = new BeanTree();
    /** Character status; 14 while the character cannot act. */
    public int phase;
    /** Gender: 0, 1 or 2. */
    public int running;
    /** Task progress. */
    public TaskInfo player = new TaskInfo();
    /** Where the character walks to; the game screen moves it there (walk()). */
    public Tuple3 pendingItem;
    /** Id of the character. */
    public int serial = 1;
    public String name = "";
    /** Item on the ground being picked. */
    public CacheEntry target;
    /** Auto-hunting on. */
    public boolean walking;
    public boolean inCombat;
    public boolean dialogOpen;
    public boolean busy;
    /** Other characters: status, above 0 while playing. */
    public int weight = 1;
    /** The selected skill. */
    public SkillTimer timers = new SkillTimer();
    /** The character the player aims at. */
    public Object focus;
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
        world.active = true;
        world.bagItems[1] = new Item(13, 6, 10);
        world.boxItems[1] = new Item(13, 6, 20);
        // the flying capsules, the earrings, one of 663-667, the ring to map 160, TDLT with its minutes
        // (option 1), a junk item and equipment: with stars (option 107), of a set (127-135), plain; ripe
        // beans on the tree
        world.bagItems[0] = new Item(new ItemTemplate(194, 29, "Capsule đặc biệt"), null);
        world.bagItems[2] = new Item(new ItemTemplate(193, 29, "Capsule"), null);
        world.bagItems[3] = new Item(new ItemTemplate(921, 29, "Bông tai Porata cấp 2"), null);
        world.bagItems[4] = new Item(new ItemTemplate(454, 29, "Bông tai Porata"), null);
        world.bagItems[5] = new Item(666, 29, 2);
        world.bagItems[6] = new Item(new ItemTemplate(992, 29, "Nhẫn thời không"), null);
        world.bagItems[7] = new Item(new ItemTemplate(521, 29, "Tự động luyện tập"),
                new Signal[] {new Signal(1, 300)});
        world.bagItems[8] = new Item(new ItemTemplate(457, 29, "Vé hết hạn"), null);
        world.bagItems[8].expired = true;
        world.bagItems[9] = new Item(new ItemTemplate(230, 0, "Áo thần"),
                new Signal[] {new Signal(5, 300), new Signal(107, 5)});
        world.bagItems[10] = new Item(new ItemTemplate(233, 1, "Quần thần"),
                new Signal[] {new Signal(2, 800), new Signal(129, 0)});
        world.bagItems[11] = new Item(new ItemTemplate(3, 2, "Găng vải"), new Signal[] {new Signal(0, 10)});
        world.inventory.count = 8;
        disciple.name = "Disciple";
        disciple.master = world;
    }

    public static class BeanTree {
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

    public static Environment getState() {
        return world;
    }

    public static Environment talleLor() {
        return world;
    }

    public static Environment current() {
        return world;
    }

    public static Environment disciple() {
        return disciple;
    }

    public static Environment snapshot() {
        return world;
    }

    /** Busy with something the anti-idle step must not disturb. */
    public boolean logValue100Again() {
        return busy;
    }

    /** Aims at the character. */
    public void add(Object character) {
        focus = character;
    }

    public void walkTo(int x, int y) {
        pendingItem = new Tuple3(x, y);
        walk();
    }

    /** One frame of walking: the stand-in arrives at the move target at once. */
    public void walk() {
        if (pendingItem != null) {
            x = pendingItem.x;
            y = pendingItem.y;
            pendingItem = null;
        }
    }

    /** The player himself and those who follow him. */
    public boolean isOnPlayerSide(Environment other) {
        return other == this || other.master == this;
    }
}
