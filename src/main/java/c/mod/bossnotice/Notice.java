/*
 * Lets the player pick a destination map from a two-level category menu and then moves the
 * character there one map at a time. The constructor fills fixed tables of map ids: chains of
 * adjacent maps, NPC-menu transitions, menu sections, and (through link) the ordered gate
 * neighbours of each map. loadMap checks the player's level and records the target. Repeated
 * update calls then build an edge graph from the tables, find a path by depth-first search, may
 * jump ahead with a teleport item, and take one step per pass through a gate or an NPC menu until
 * the last map of the path is reached. A shared delay timer spaces these passes, and server
 * messages given to handleMessage can stop the trip.
 */
package c.mod.bossnotice;

import c.media.BossTypes;
import c.media.Clock;
import c.media.Environment;
import c.media.Tuple3;
import c.core.Step;
import c.core.PendingEvent;
import c.core.NoticeScreen;
import c.core.GameRuntime;
import c.game.GameScreen;
import c.game.Item;
import c.game.Player;
import c.game.Sender;
import c.game.Service;
import c.mod.ModFlags;
import c.mod.Options;
import c.Shared.GameSession;
import c.Shared.ItemEntry;
import c.Shared.QuestManager;
import c.map.routing.Edge;
import c.ui.ActionHandler;
import c.ui.NamedVector;
import c.Static;
import game.core.GameContext;
import game.core.QuestEntry;
import game.core.Spot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Menu of map categories and the maps listed under each of them.
 */
public class Notice
implements ActionHandler
{
	/**
	 * Created lazily by getInstance, and already during class loading because the static block
	 * runs cinitclone; clears sets it back to null so the next getInstance builds a fresh one.
	 */
	public static Notice instance;
	/**
	 * Category labels shown by snapshotNames; cinitclone points it at the singleton's categories
	 * array, so both names refer to the same array.
	 */
	public static String[] names;
    // -1 while the categories are listed, 0 while the maps of one category are listed
    public static int pendingIndex;

    public static String[] labels;
    public static int maxStage;
    /**
     * The fields from here to the lists below are not read by the code shown; the route state
     * lives in running, finished, enabled, paused and cachedList.
     */
    private int currentStage = -1;
    private int activeStage = -1;
    private long nextSpeedSort = 0L;
    private long lastTick = 0L;
    private boolean onCooldown = false;
    
    public boolean active = false;
    public boolean syncing = false;
    public boolean paused = false;
    /**
     * Set by loadMap to ask for a new route and cleared by update once a route attempt has been
     * made, whether or not a path was found.
     */
    private boolean running = false;
    /**
     * Set by handleMessage when a protection message follows a teleport-item use; while true,
     * update computes the route without using the item. loadMap clears it for each new request.
     */
    public boolean enabled = false;
    private boolean closing = false;
    /**
     * Set on the pass after the teleport item was used, so that the route is computed instead of
     * using the item again.
     */
    private boolean finished = false;
    private boolean loaded = false;
    private boolean ready = false;
    private HashMap entryMap = new HashMap();
    /**
     * The current route as map ids, from the present map to the target; loadMap sets it to null so
     * the next update recomputes it, and takeStep may insert extra maps into it.
     */
    private List cachedList = new ArrayList();
    /**
     * One list of MapEntry objects per sections entry, at the same index as the category it is
     * listed under.
     */
    public List mapList = new ArrayList();
    public List mixPendingList = new ArrayList();
    private List queued = new ArrayList();
    private List tempList = new ArrayList();
    private List timers = new ArrayList();
    private List waypoints = new ArrayList();
    private List traps = new ArrayList();
    private List pendingList = new ArrayList();
    private List archivedList = new ArrayList();
    public List logs = new ArrayList();
    
    /**
     * Index i selects mapList group i, which buildMapList makes from sections entry i, so
     * categories and sections must keep the same length and order (17 each). Index 0 is never
     * expanded: both handle and expandAt jump straight to the home map for it.
     */
    public String[] categories = new String[] {
        "Về Nhà", 
        "Trái Đất", 
        "Namek", 
        "Xayda", 
        "Nappa", 
        "Tương Lai", 
        "Cold", 
        "Yardart", 
        "Lãnh Địa Bang Hội", 
        "Hành Tinh Ngục Tù", 
        "Hành Tinh Potaufeu",
        "Kho Báu Dưới Biển",
        "Doanh Trại",
        "Khí Gas Hủy Diệt",
        "Con Đường Rắn Độc",
        "Ngọc Rồng Sao Đen",
        "Hành Tinh Thực Vật"
    };

    // Registers the class with the runtime and runs the shared static setup
    static {
        Static.regClass(17);
        // cinitclone calls getInstance, so loading the class already runs the whole constructor,
        // including buildMapList, which reads BossTypes.names for every map id in sections.
        cinitclone();
    }

    /**
     * Returns the same object on every call until clears resets instance; the first call builds
     * all tables.
     */
    public static Notice getInstance() {
        if (instance == null) {
            instance = new Notice();
        }
        return instance;
    }

// Builds the static map and route tables: it creates the table lists,
// fills them with entries and links the route graph. It uses these members:
//   void link(int, int[])
//   void buildMapList()

    public List planetRoutes;
    public List resultList;
    public List enemies;
    public List eventQueue;
    private List routesA;
    private List portals;
    private List routesB;
    private List npcs;
    private List dragonBalls;
    private List quests;
    private List bridges;
    private List effects;
    private List projectiles;
    private List caves;
    private List events;
    private List fallbacks;
    private List rewards;

    private List registry;
    public List sections;
    private List callbacks;

    /**
     * All tables are filled before the first link call, and buildMapList runs only after the last
     * one, so a new link call belongs above the buildMapList call.
     */
    public Notice() {
        // ── Lookup tables ──────────────────────────

        this.planetRoutes = new ArrayList<>();
        this.planetRoutes.add(new int[]{21, 22, 23});

        // Each array in these route tables is a chain of map ids: processAll links every pair of
        // neighbouring entries in both directions with a kind-0 (gate) edge. Example: {2, 24}
        // gives 2→24 and 24→2, and {42, 0, 1, 2, 3, 4, 5, 6} chains 42-0-1-…-6.
        this.resultList = new ArrayList<>();
        this.resultList.add(new int[]{42, 0, 1, 2, 3, 4, 5, 6});
        this.resultList.add(new int[]{3, 27, 28, 29, 30});
        this.resultList.add(new int[]{1, 47, 111});
        this.resultList.add(new int[]{2, 24});
        this.resultList.add(new int[]{5, 29});
        this.resultList.add(new int[]{47, 46, 45});
        this.resultList.add(new int[]{27, 53});
        this.resultList.add(new int[]{0, 149});
        this.resultList.add(new int[]{47, 144});
        this.resultList.add(new int[]{141, 45});
        this.resultList.add(new int[]{48, 143});

        this.enemies = new ArrayList<>();
        this.enemies.add(new int[]{43, 7, 8, 9, 11, 12, 13, 10});
        this.enemies.add(new int[]{11, 31, 32, 33, 34});
        this.enemies.add(new int[]{13, 33});
        this.enemies.add(new int[]{9, 25});

        this.eventQueue = new ArrayList<>();
        this.eventQueue.add(new int[]{52, 44, 14, 15, 16, 17, 18, 20, 19});
        this.eventQueue.add(new int[]{17, 35, 36, 37, 38});
        this.eventQueue.add(new int[]{20, 37});
        this.eventQueue.add(new int[]{16, 26});

        this.routesA = new ArrayList<>();
        this.routesA.add(new int[]{68, 69, 70, 71, 72, 64, 65, 63, 66, 67, 73, 74, 75, 76, 77, 81, 82, 83, 79, 80});
        this.routesA.add(new int[]{80, 105});

        this.portals = new ArrayList<>();
        this.portals.add(new int[]{102, 92, 93, 94, 96, 97, 98, 99, 100, 103});

        this.routesB = new ArrayList<>();
        this.routesB.add(new int[]{109, 108, 107, 110, 106});
        this.routesB.add(new int[]{109, 105});
        this.routesB.add(new int[]{109, 106});
        this.routesB.add(new int[]{106, 107});
        this.routesB.add(new int[]{108, 105});

        this.npcs = new ArrayList<>();
        this.npcs.add(new int[]{131, 132, 133});

        this.dragonBalls = new ArrayList<>();
        this.dragonBalls.add(new int[]{156, 157, 158, 159});

        this.quests = new ArrayList<>();
        this.quests.add(new int[]{154, 155, 166});

        this.bridges = new ArrayList<>();
        this.bridges.add(new int[]{139, 140});

        this.effects = new ArrayList<>();
        this.effects.add(new int[]{135, 138, 136, 137});

        this.projectiles = new ArrayList<>();
        this.projectiles.add(new int[]{53, 58, 59, 60, 61, 62, 55, 56, 54, 57});

        this.caves = new ArrayList<>();
        this.caves.add(new int[]{149, 147, 152, 151, 148});

        this.events = new ArrayList<>();
        this.events.add(new int[]{143, 142, 141, 144});
        this.events.add(new int[]{143, 144});

        this.fallbacks = new ArrayList<>();
        // A one-element array gives no edges, because linkNeighbors only links entries that have a
        // neighbour in the same array.
        this.fallbacks.add(new int[]{-1});  // sentinel entry

        this.rewards = new ArrayList<>();
        this.rewards.add(new int[]{160, 161, 162, 163});
        this.rewards.add(new int[]{160, 80});
        this.rewards.add(new int[]{161, 80});
        this.rewards.add(new int[]{162, 80});
        this.rewards.add(new int[]{163, 80});

        // ── Registry of the tables above (16 entries) ────────────────────

        this.registry = new ArrayList<>();
        // Only the tables added here feed processAll, so a new route table reaches the path search
        // only once it is registered in this list.
        List registry = this.registry;
        registry.add(this.resultList);     // 0
        registry.add(this.enemies);        // 1
        registry.add(this.eventQueue);     // 2
        registry.add(this.routesA);        // 3
        registry.add(this.portals);        // 4
        registry.add(this.routesB);        // 5
        registry.add(this.npcs);           // 6
        registry.add(this.dragonBalls);    // 7
        registry.add(this.quests);         // 8
        registry.add(this.bridges);        // 9
        registry.add(this.effects);        // 10
        registry.add(this.projectiles);    // 11
        registry.add(this.caves);          // 12
        registry.add(this.events);         // 13
        registry.add(this.fallbacks);      // 14
        registry.add(this.rewards);        // 15

        // ── sections ────────────

        List sectionList = new ArrayList<>();
        // Each entry becomes one mapList group in buildMapList, shown under the category with the
        // same index; every id here needs a name in BossTypes.names.
        this.sections = sectionList;

        sectionList.add(new int[]{21, 22, 23});           // 0
        sectionList.add(new int[]{42, 21, 0, 1, 2, 3, 4, 5, 6, 27, 28, 29, 30, 47, 111, 24, 46, 45, 48});  // 1
        sectionList.add(new int[]{43, 22, 7, 8, 9, 11, 12, 13, 10, 31, 32, 33, 34, 25}); // 2
        sectionList.add(new int[]{44, 23, 14, 15, 16, 17, 18, 20, 19, 35, 36, 37, 38, 26, 52, 84});   // 3
        sectionList.add(new int[]{68, 69, 70, 71, 72, 64, 65, 63, 66, 67, 73, 74, 75, 76, 77, 81, 82, 83, 79, 80}); // 4
        sectionList.add(new int[]{102, 92, 93, 94, 96, 97, 98, 99, 100, 103}); // 5
        sectionList.add(new int[]{109, 108, 107, 110, 106, 105});              // 6
        sectionList.add(new int[]{131, 132, 133});        // 7
        sectionList.add(new int[]{156, 157, 158, 159});   // 8
        sectionList.add(new int[]{154, 155, 166});        // 9
        sectionList.add(new int[]{139, 140});             // 10
        sectionList.add(new int[]{135, 138, 136, 137});   // 11
        sectionList.add(new int[]{53, 58, 59, 60, 61, 62, 55, 56, 54, 57}); // 12
        sectionList.add(new int[]{149, 147, 152, 151, 148}); // 13
        sectionList.add(new int[]{143, 142, 141, 144});   // 14
        sectionList.add(new int[]{85, 86, 87, 88, 89, 90, 91}); // 15
        sectionList.add(new int[]{160, 161, 162, 163});   // 16

        // ── callbacks (four-value transition entries) ────────────

        List edgeMap = new ArrayList<>();
        // Each entry is {from, to, NPC id, menu option}. applyPending turns it into a kind-1 edge
        // whose args are the last two values, so takeStep talks to that NPC instead of walking
        // through a gate. Example: {24, 25, 10, 0} lets a route go from 24 to 25 by choosing
        // option 0 of NPC 10.
        this.callbacks = edgeMap;

        edgeMap.add(new int[]{24, 25, 10, 0});
        edgeMap.add(new int[]{24, 26, 10, 1});
        edgeMap.add(new int[]{24, 84, 10, 2});
        edgeMap.add(new int[]{25, 24, 11, 0});
        edgeMap.add(new int[]{25, 26, 11, 1});
        edgeMap.add(new int[]{25, 84, 11, 2});
        edgeMap.add(new int[]{26, 24, 12, 0});
        edgeMap.add(new int[]{26, 25, 12, 1});
        edgeMap.add(new int[]{26, 84, 12, 2});
        edgeMap.add(new int[]{68, 19, 12, 0});
        edgeMap.add(new int[]{19, 68, 12, 1});
        edgeMap.add(new int[]{19, 109, 12, 0});
        edgeMap.add(new int[]{27, 102, 38, 1});
        edgeMap.add(new int[]{28, 102, 38, 1});
        edgeMap.add(new int[]{29, 102, 38, 1});
        edgeMap.add(new int[]{102, 24, 38, 1});
        edgeMap.add(new int[]{80, 131, 60, 0});
        edgeMap.add(new int[]{131, 80, 60, 1});
        // An option of -1 leaves the choice to takeStep; for NPC 13 on map 5 it sets option 2 when
        // a menu caption matches.
        edgeMap.add(new int[]{5, 153, 13, -1});
        edgeMap.add(new int[]{153, 5, 10, -1});
        edgeMap.add(new int[]{153, 156, 47, -1});
        edgeMap.add(new int[]{45, 48, 19, 3});
        edgeMap.add(new int[]{50, 48, 44, 0});
        edgeMap.add(new int[]{50, 154, 44, 1});
        edgeMap.add(new int[]{154, 155, 44, 1});
        edgeMap.add(new int[]{154, 50, 55, 0});
        edgeMap.add(new int[]{155, 154, 44, 0});
        edgeMap.add(new int[]{48, 45, 20, 0});
        edgeMap.add(new int[]{48, 50, 20, 1});
        edgeMap.add(new int[]{24, 139, 63, 0});
        edgeMap.add(new int[]{139, 24, 63, 0});
        edgeMap.add(new int[]{139, 25, 63, 1});
        edgeMap.add(new int[]{139, 26, 63, 2});
        edgeMap.add(new int[]{5, 135, 13, 3});
        edgeMap.add(new int[]{27, 53, 25, 0});
        edgeMap.add(new int[]{0, 149, 67, 0});
        edgeMap.add(new int[]{141, 45, 19, 0});
        edgeMap.add(new int[]{48, 143, 20, 2});
        edgeMap.add(new int[]{24, 85, 29, 0});
        edgeMap.add(new int[]{24, 86, 29, 1});
        edgeMap.add(new int[]{24, 87, 29, 2});
        edgeMap.add(new int[]{24, 88, 29, 3});
        edgeMap.add(new int[]{24, 89, 29, 4});
        edgeMap.add(new int[]{24, 90, 29, 5});
        edgeMap.add(new int[]{24, 91, 29, 6});
        edgeMap.add(new int[]{25, 85, 29, 0});
        edgeMap.add(new int[]{25, 86, 29, 1});
        edgeMap.add(new int[]{25, 87, 29, 2});
        edgeMap.add(new int[]{25, 88, 29, 3});
        edgeMap.add(new int[]{25, 89, 29, 4});
        edgeMap.add(new int[]{25, 90, 29, 5});
        edgeMap.add(new int[]{25, 91, 29, 6});
        edgeMap.add(new int[]{26, 85, 29, 0});
        edgeMap.add(new int[]{26, 86, 29, 1});
        edgeMap.add(new int[]{26, 87, 29, 2});
        edgeMap.add(new int[]{26, 88, 29, 3});
        edgeMap.add(new int[]{26, 89, 29, 4});
        edgeMap.add(new int[]{26, 90, 29, 5});
        edgeMap.add(new int[]{26, 91, 29, 6});

        // ── links ────────────────────────────────────────────────
        // Format: link(index, [connectedA, connectedB, ...])

        link(0, new int[]{1, 21, 42});           // 3 neighbors
        link(1, new int[]{0, 2, 47});            // 3 neighbors
        link(2, new int[]{1, 3, 24});            // 3 neighbors
        link(3, new int[]{2, 4, 27});            // 3 neighbors
        link(4, new int[]{3, 5});                // 2 neighbors
        link(5, new int[]{4, 6, 29});            // 3 neighbors
        link(6, new int[]{5});                   // 1 neighbor
        link(7, new int[]{8, 22, 43});           // 3 neighbors
        link(8, new int[]{7, 9});                // 2 neighbors
        link(9, new int[]{8, 11, 25});           // 3 neighbors
        link(10, new int[]{13});   
        link(11, new int[]{9, 12, 31});
        link(12, new int[]{11, 13});
        link(13, new int[]{12, 10, 33});
        link(14, new int[]{15, 23, 44});
        link(15, new int[]{14, 16});
        link(16, new int[]{15, 17, 26});
        link(17, new int[]{16, 18, 35});
        link(18, new int[]{17, 20});
        link(19, new int[]{20});                 // 1 neighbor
        link(20, new int[]{18, 19, 37});
        link(21, new int[]{0});                  // 1 neighbor
        link(22, new int[]{7});                  // 1 neighbor
        link(23, new int[]{14});                 // 1 neighbor
        link(24, new int[]{2});                  // 1 neighbor
        link(25, new int[]{9});                  // 1 neighbor
        link(26, new int[]{16});                 // 1 neighbor
        link(27, new int[]{3, 28, 53});
        link(28, new int[]{27, 29});
        link(29, new int[]{28, 30, 5});
        link(30, new int[]{29});                 // 1 neighbor
        link(31, new int[]{11, 32});
        link(32, new int[]{31, 33});
        link(33, new int[]{32, 13, 34});
        link(34, new int[]{33});                 // 1 neighbor
        link(35, new int[]{17, 36});
        link(36, new int[]{35, 37});
        link(37, new int[]{20, 38, 36});
        link(38, new int[]{37});                 // 1 neighbor
        link(39, new int[]{21});                 // 1 neighbor
        link(40, new int[]{22});                 // 1 neighbor
        link(41, new int[]{23});                 // 1 neighbor
        link(42, new int[]{0});                  // 1 neighbor
        link(43, new int[]{7});                  // 1 neighbor
        link(44, new int[]{14, 52});
        link(45, new int[]{46});
        link(46, new int[]{45, 47});
        link(47, new int[]{46, 1, 111});
        link(49, new int[]{45});                 // 1 neighbor
        link(52, new int[]{44});                 // 1 neighbor
        link(53, new int[]{58, 27});
        link(54, new int[]{57, 56});
        link(55, new int[]{56, 62});
        link(56, new int[]{55, 54});
        link(57, new int[]{54});                 // 1 neighbor
        link(58, new int[]{53, 59});
        link(59, new int[]{58, 60});
        link(60, new int[]{59, 61});
        link(61, new int[]{60, 62});
        link(62, new int[]{61, 55});
        link(63, new int[]{65, 66});
        link(64, new int[]{65, 72});
        link(65, new int[]{64, 63});
        link(66, new int[]{63, 67});
        link(67, new int[]{66, 73});
        link(68, new int[]{69});                 // 1 neighbor
        link(69, new int[]{68, 70});
        link(70, new int[]{69, 71});
        link(71, new int[]{70, 72});
        link(72, new int[]{71, 64});
        link(73, new int[]{74, 67});
        link(74, new int[]{73, 75});
        link(75, new int[]{74, 76});
        link(76, new int[]{75, 77});
        link(77, new int[]{76, 81});
        link(79, new int[]{83, 80});
        link(80, new int[]{79, 105});
        link(81, new int[]{82, 77});
        link(82, new int[]{81, 83});
        link(83, new int[]{82, 79});
        link(84, new int[]{104});                // 1 neighbor
        link(92, new int[]{93, 102});
        link(93, new int[]{92, 94});
        link(94, new int[]{93, 96});
        link(96, new int[]{94, 97});
        link(97, new int[]{98, 96});
        link(98, new int[]{97, 99});
        link(99, new int[]{98, 100});
        link(100, new int[]{99, 103});
        link(102, new int[]{92});                // 1 neighbor
        link(103, new int[]{100});               // 1 neighbor
        link(104, new int[]{84});                // 1 neighbor
        link(105, new int[]{108, 109, 80});
        link(106, new int[]{109, 107, 110});
        link(107, new int[]{106, 110, 108});
        link(108, new int[]{107, 105, 109});
        link(109, new int[]{106, 105, 108});
        link(110, new int[]{107, 106});
        link(111, new int[]{47});                // 1 neighbor
        link(131, new int[]{132});
        link(132, new int[]{131, 133});
        link(133, new int[]{132});               // 1 neighbor
        link(135, new int[]{138});
        link(136, new int[]{138, 137});
        link(137, new int[]{136});               // 1 neighbor
        link(138, new int[]{135, 136});
        link(139, new int[]{140});
        link(140, new int[]{139});               // 1 neighbor
        link(141, new int[]{142});
        link(142, new int[]{141, 143});
        link(143, new int[]{142, 144});
        link(144, new int[]{143});               // 1 neighbor
        link(156, new int[]{157, 158});
        link(157, new int[]{156, 158, 159});
        link(158, new int[]{157, 159});
        link(159, new int[]{158});               // 1 neighbor
        link(166, new int[]{155});               // 1 neighbor
        link(155, new int[]{166});               // 1 neighbor
        link(149, new int[]{147});
        link(147, new int[]{149, 152});
        link(152, new int[]{151, 147});
        link(151, new int[]{148, 152});
        link(148, new int[]{151});               // 1 neighbor
        link(160, new int[]{161});               // 1 neighbor
        link(161, new int[]{160, 162});
        link(162, new int[]{161, 163});
        link(163, new int[]{162});               // 1 neighbor

        // Must run after sections is filled. It appends to mapList, so loadMap only calls it again
        // on an empty list, which keeps the group indices aligned with categories.
        buildMapList();
    }

    /**
     * The route graph: map id to the list of Edge objects leaving that map. loadMap clears it and
     * the next update rebuilds it, so it reflects the player's level and items at the moment the
     * route is computed.
     */
    private HashMap edges = new HashMap();
    /**
     * Map id to its ordered gate Steps from link, filled once in the constructor. Instance field
     * initializers run before the constructor body, so this map exists even though it is declared
     * below the constructor.
     */
    private HashMap lookup = new HashMap();
    public static int threshold;

    /**
     * A second call for the same key replaces the earlier step list.
     */
    private void link(int key, int... nodes) {
        lookup.put(key, toSteps(nodes));
    }

    /**
     * Pairs each value with its position. Example: link(0, {1, 21, 42}) stores Steps (1,0), (21,1)
     * and (42,2), so a move from map 0 to 21 falls back to gate position 1.
     */
    private List toSteps(int... flags) {
        List steps = new ArrayList();
        int order = 0;
        for (int flag : flags) {
            steps.add(new Step(flag, order++));
        }
        return steps;
    }

    /**
     * Builds mapList group i from sections entry i, naming each map id through BossTypes.names; an
     * id beyond that array throws during construction.
     */
    public void buildMapList() {
        for (int route = 0; route < sections.size(); route++) {
            List steps = new ArrayList();
            for (int index : (int[]) sections.get(route)) {
                steps.add(new c.mod.model.MapEntry(index, BossTypes.names[index]));
            }
            mapList.add(steps);
        }
    }

    /**
     * Kind 0 is a walk through a gate with null args; any other kind makes takeStep use the two
     * args for an NPC menu or item. Duplicates are not filtered, so a pair added twice gives two
     * edges, and the path search explores both.
     */
    private void addEdge(int from, int to, int route, int[] flag) {
        int key = Integer.valueOf(from).intValue();
        if (!edges.containsKey(Integer.valueOf(key))) {
            edges.put(Integer.valueOf(key), new ArrayList());
        }
        ((List) edges.get(Integer.valueOf(key))).add(new c.map.routing.Edge(to, route, flag));
    }

    /**
     * Returns the whole path as map ids, starting with start and ending with end, or null when end
     * cannot be reached; when start equals end the result is just [start].
     */
    private List findPaths(int start, int end) {
        List visited = new ArrayList();
        visited.add(Integer.valueOf(start));
        return searchPath(end, visited);
    }

    // Depth-first search over the edges, skipping nodes already on the path.
    private List searchPath(int end, List path) {
        // Every branch copies the path, so sibling branches never share a list; each node returns
        // the best of its children's complete paths, which makes the choice bottom-up.
        int last = ((Integer) path.get(path.size() - 1)).intValue();
        if (last == end) {
            return path;
        }

        // A map with no outgoing edges ends this branch with null.
        if (edges.containsKey(Integer.valueOf(last))) {
            List paths = new ArrayList();
            for (c.map.routing.Edge edge : (List<c.map.routing.Edge>) getEdges(last)) {
                List result;

                // Maps already on the path are skipped, so cycles such as 0→1→0 never recurse and
                // every returned path is simple.
                if (path.contains(Integer.valueOf(edge.code))) {
                    result = null;
                } else {
                    List next = new ArrayList(path);
                    next.add(Integer.valueOf(edge.code));
                    result = searchPath(end, next);
                }
                if (result != null) {
                    paths.add(result);
                }
            }
            // Null when no child reached end, which lets the parent drop this branch.
            return pickShortest(paths);
        }
        return null;
    }

    // Takes a candidate when it avoids the pattern the current best has, or when it is shorter.
    private List pickShortest(List paths) {
        if (paths.isEmpty()) {
            return null;
        } else {
            List best = (List) paths.get(0);
            for (int k = 1; k < paths.size(); k++) {
                boolean hasBestPattern = hasPattern((List) paths.get(k));
                boolean hasBestPattern1 = hasPattern(best);
                // The test reduces to: the candidate lacks the pattern while the current best has
                // it, or the candidate has fewer maps. Example: best [27, 102, 24] against
                // candidate [27, 3, 2, 24] picks the candidate, though it is longer. A later,
                // shorter path replaces the best whatever its pattern; on a tie the earlier path
                // stays.
                if (!hasBestPattern && hasBestPattern1 && (!hasBestPattern || hasBestPattern1)
                    || ((List) paths.get(k)).size() < best.size()) {
                    best = (List) paths.get(k);
                }
            }
            return best;
        }
    }

    // True when the path goes from 27, 28 or 29 through 102 straight to 24.
    private boolean hasPattern(List path) {
        List starts = Arrays.asList(new Integer[]{
            Integer.valueOf(27), Integer.valueOf(28), Integer.valueOf(29)
        });
        // The index runs from 1 to size - 2 so both neighbours exist; [28, 102, 24] matches at i =
        // 1, and paths under three maps never match.
        for (int i = 1; i < path.size() - 1; i++) {
            if (((Integer) path.get(i)).intValue() == 102
                && ((Integer) path.get(i + 1)).intValue() == 24
                && starts.contains(path.get(i - 1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives null for a map without edges; searchPath only calls it after containsKey has
     * succeeded.
     */
    private List getEdges(int key) {
        return edges.containsKey(Integer.valueOf(key))
            ? (List) edges.get(Integer.valueOf(key))
            : null;
    }

    /**
     * Links both neighbours of each entry. Example: {3, 27, 28} adds 3→27, 27→3, 27→28 and 28→27,
     * each as a kind-0 edge with null args.
     */
    private void linkNeighbors(List routeList) {
        for (int route[] : (List<int[]>) routeList) {
            int size = route.length;
            for (int i = 0; i < size; i++) {
                int current = route[i];
                if (i > 0) {
                    addEdge(current, route[i - 1], 0, null);
                }
                if (i < size - 1) {
                    addEdge(current, route[i + 1], 0, null);
                }
            }
        }
    }

    /**
     * First Step whose index equals flag, or null when the map lists no such neighbour; takeStep
     * reads the result without a null check and relies on its catch.
     */
    private Step findStep(List steps, int flag) {
        for (Step step : (List<Step>) steps) {
            if (step.index == flag) {
                return step;
            }
        }
        return null;
    }

    /**
     * Adds edges that depend on the player. Example with running 1: map 7 and home 22 are linked
     * both ways, and map 84 gets a kind-1 edge to 25 with args {10, 0}. Holding item 992 adds an
     * edge from the current map to 160.
     */
    public void buildGraph() {
        int map = Environment.current().running * 7;
        int entranceNode = Environment.current().running + 21;
        int routeCount = Environment.current().running;
        addEdge(entranceNode, map, 0, null);
        addEdge(map, entranceNode, 0, null);
        addEdge(84, routeCount + 24, 1, new int[]{10, 0});
        if (ItemHelper.hasItem(992)) {
            addEdge(BossTypes.mapId, 160, 0, null);
        }
        int target = BossTypes.mapId;
        // The seven edges from maps 85 to 91 back home exist only while the player stands in one
        // of those maps; each has args {i - 49, 0}, so map 85 uses {36, 0}.
        if (target < 85 || target > 91) {
            return;
        }
        for (int i = 85; i <= 91; i++) {
            addEdge(i, entranceNode, 1, new int[]{i - 49, 0});
        }

    }

    /**
     * Turns each callbacks entry into a kind-1 edge with args {NPC id, option}.
     */
    public void applyPending() {
        for (int route[] : (List<int[]>) callbacks) {
            int l2 = route[2];
            int l3 = route[3];
            int l0 = route[0];
            int l1 = route[1];
            int[] pair = {
                l2, l3
            };
            boolean hasMid = Environment.current().player.level >= 31;
            boolean fromEach = l0 == 19
                && l1 == 109;
            // Every entry except 19→109 passes, since no other entry ends at 109; the 19→109 edge
            // is added only when player.level is at least 31.
            if (hasMid && fromEach || !fromEach && (l0 == 19 || l1 != 109)) {
                addEdge(l0, l1, 1, pair);
            }
        }
        // With item 992 each of maps 160 to 163 gets a kind-1 edge to 80 whose args start with
        // 992, which takeStep treats as an item use.
        if (ItemHelper.hasItem(992)) {
            addEdge(160, 80, 1, new int[]{992, -1});
            addEdge(161, 80, 1, new int[]{992, -1});
            addEdge(162, 80, 1, new int[]{992, -1});
            addEdge(163, 80, 1, new int[]{992, -1});
        }
    }

// Moves the character map by map along a computed route, jumping ahead with the travel item when it can.
    public static int mode;
    
    /**
     * Target map id set by loadMap; used to recompute the route after a detour or a death.
     */
    private int lastIndex = -1;
    /**
     * Position in cachedList of the map the character should be on; it only moves forward, one
     * step per map reached.
     */
    private int currentIndex = -1;
    private boolean started = false;
    /**
     * True while a computed route is being followed; loadMap, takeStep failures and handleMessage
     * clear it, which stops the stepping below.
     */
    public boolean available = false;
    /**
     * Set after a next edge is chosen so that the following pass, after the delay, runs takeStep.
     */
    private boolean waitingForTarget = false;
    
    public boolean active2 = false;
    /**
     * Edge chosen by removeByKey for the next step, read by the waitingForTarget pass.
     */
    public Edge pendingEvent = null;
    /**
     * Limits teleport-item use to one per route request.
     */
    private boolean itemUsed = false;
    
    /**
     * Does at most one action per call and returns early after it; a delay armed by the action
     * makes later calls return immediately until it expires.
     */
    public void update()
    {
        // Any exception ends this pass silently; the next call starts again from the top.
        try
        {
            if (this.isRunning())
            {
                return;
            }
            
            if (BossTypes.changing)
            {
            	return;
            }
            
            if (Player.keyLocked)
            {
            	return;
            }
            
            if (running)
            {
            	// Bag slot of a teleport item, or -1 when none is carried.
            	int index = findTeleportIndex();
            	// The item is used at most once per request: itemUsed blocks a second use, and
            	// finished, set on the following pass, routes the flow to path computation.
            	if (index != -1 && !itemUsed && !finished)
            	{
            		if (Options.useCapsule)
            		{
            			// Skipped when both the current and the target map lie in 92–103, or after
            			// the protection message set enabled.
            			if (!isNearCity() && !enabled)
            			{
            				Options.capsuleActive = true;
            				
            				Service.getInstance().useItem((byte) 0, (byte) 1, (byte) index, (short) -1);
            				
            				itemUsed = true;
            				// Lets handleMessage react to a protection message that may answer
            				// this use.
            				protectPending = true;
            				
            				delay(500L);
            				
            				return;
            			}
            		}
            	}
            	
            	// The pass after the item use turns itemUsed into finished, so the checks below
            	// compute the route.
            	if (itemUsed)
            	{
            		itemUsed = false;
            		finished = true;
            	}
            	
            	// Reached when the item was used, is not wanted, or cannot be used; the route is
            	// then built and searched.
            	if (finished || !Options.useCapsule || isNearCity() || enabled || index == -1)
            	{
            		if (running)
            		{
	            		// The three builders all append to edges, and their order sets the order
	            		// of each map's edge list; pickShortest keeps the earlier path on equal
	            		// length, so reordering these calls can change which route is chosen.
	            		applyPending();
	            		processAll();
	            		buildGraph();
	                    
	                    if (cachedList == null)
	                    {
	                        // cachedList is null after loadMap, so the search runs once per
	                        // request, from the current map to the target.
	                        cachedList = findPaths(BossTypes.mapId, lastIndex);
	                    }
	                    
	                    if (Options.useCapsule && cachedList != null && !cachedList.isEmpty())
	                    {
	                        boolean found = false;
	                        int foundIndex = -1;
	                        
	                        // Pick the farthest map of the route that the selection panel offers.
	                        int length = GameScreen.listPanel.itemNames.length;
	                        // Walking the path from its end finds the farthest map that the
	                        // selection panel offers; found stops both loops after the first
	                        // match.
	                        for (int pathIndex = cachedList.size() - 1; pathIndex >= 0 && !found; --pathIndex)
	                        {
	                            int mapId = ((Integer) cachedList.get(pathIndex)).intValue();
	                            
	                            for (int i = 0; i < length; ++i)
	                            {
	                            	if (!found)
	                            	{
	                            		String text = GameScreen.listPanel.itemNames[i].trim();
	                                    if (text.isEmpty())
	                                    {
	                                    	continue;
	                                    }

	                                    // The prefix is cut so the rest is a plain map name that
	                                    // indexOfLocation can match.
	                                    if (text.startsWith("Về chỗ cũ:"))
	                                    {
	                                        text = text.replace("Về chỗ cũ:", "");
	                                    }
	                                    else if (text.startsWith("Về nhà"))
	                                    {
	                                    	// The home entry is replaced with the name of map
	                                    	// running + 21, so it matches the home map id on the
	                                    	// path.
	                                    	text = text.replace("Về nhà", BossTypes.names[Environment.current().running + 21]);
	                                    }

	                                    final int nameMapId = indexOfLocation(text);
	                                    if (nameMapId != -1 && nameMapId == mapId)
	                                    {
	                                        foundIndex = pathIndex;
	                                        
	                                        // For a panel whose type is not 14 the teleport item
	                                        // is used again before the row is chosen.
	                                        if (GameScreen.listPanel.type != 14)
	                                        {
	                                        	Service.getInstance().useItem((byte) 0, (byte) 1, (byte) findTeleportIndex(), (short) -1);
	                                        }
	                                        
	                                        // Chooses the panel row by its position, not by map
	                                        // id.
	                                        Service.getInstance().selectMap(i);
	                                        found = true;
	                                    }
	                            	}
	                            }	
	                         }	  	                                           
	                   
	                        // The maps before the chosen one are skipped.
	                        if (foundIndex != -1)
	                        {
	                            // Example: path [5, 4, 3, 2, 1, 0] with map 2 offered at pathIndex
	                            // 3 clears the first three entries, leaving [2, 1, 0], so
	                            // currentIndex 0 names the map the teleport lands on.
	                            cachedList.subList(0, foundIndex).clear();
	                        }
	                    }
	                    
	                    // No path was found: a message is shown, the panel is hidden, and
	                    // Options.capsuleActive is read back from storage; exceptions here are
	                    // ignored.
	                    if (cachedList == null)
	                    {
	                        GameScreen.infoBox.addInfo("Không thể thực hiện!", 0);

	        					try
	        	                {
	        	                    if (GameScreen.listPanel.isShown)
	        	                    {
	        	                    	GameScreen.listPanel.hide();
	        	                    }
	        	                    
	        	                    if (GameScreen.listPanel.isShown)
	        	                    {
	        	                    	GameScreen.listPanel.hide();
	        	                    }
	        	                    
	        	                    Options.capsuleActive = Storage.getBoolean("xtb");
	        	                }
	        	                catch (Exception e) {}
	                    }
	                    else
	                    {
	                        // Starts following the route at its first map, which is the current
	                        // one.
	                        available = true;
	                        currentIndex = 0;
	                    }
	                    
	                    // running is cleared either way, so a failed search is not retried until
	                    // loadMap is called again.
	                    finished = false;
	                    running = false;
	                    
	                    delay(500L);
	                    
	                    return;
            		}
            	}
            }
            
            if (waitingForTarget)
            {
            	waitingForTarget = false;
            	
            	delay(200L);
            	
            	// takeStep only runs when removeByKey found an edge; otherwise nothing moves this
            	// pass and the next pass looks up the next edge again.
            	final Edge event = pendingEvent;
            	
            	if (event != null)
            	{
                    takeStep(event);
            	}
            	return;
            }
            
            // Back at the home map (21 + gender) after dying: start over towards the target.
            if (paused && available && BossTypes.mapId == Environment.current().running + 21)
            {
            	// loadMap clears available and starts a new search from the home map toward the
            	// same target.
            	loadMap(lastIndex);
            	
            	paused = false;
            	
            	delay(400L);
            	
            	return;
            }
            
            // Checked before the step logic, so on the last map the code never reads
            // cachedList[currentIndex + 1].
            if (available && BossTypes.mapId == (Integer) cachedList.get(cachedList.size() - 1))
            {
            	available = false;
            	
            	GameScreen.infoBox.addInfo("Đã tới nơi!", 0);
            	
    			// Restores Options.capsuleActive from storage, undoing the value set before the
    			// teleport item was used.
    			Options.capsuleActive = Storage.getBoolean("xtb");
            	
            	return;
            }
            
            if (available && BossTypes.mapId  == (Integer) this.cachedList.get(this.currentIndex))
            {
            	// Acts only when no map change or key lock is pending, phase is not 14 and hp is
            	// above 0.
            	if (!BossTypes.changing && !Player.keyLocked && Environment.current().phase != 14 && Environment.current().hp > 0)
            	{
            		final int nextIndex = (Integer) this.cachedList.get(this.currentIndex + 1);
            		
            		// Moves into maps 160-163, or from them to map 80, need item 992.
            		if (nextIndex >= 160 && nextIndex <= 163 || 
            	            (BossTypes.mapId >= 160 && BossTypes.mapId <= 163) && nextIndex == 80)
            		{
            			if (!ItemHelper.hasItem(992))
                        {
            				GameScreen.infoBox.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
                            return;
                        }
            			// Uses item 992 and waits 3000 ms; the waitingForTarget pass then calls
            			// takeStep only if pendingEvent is set.
            			ItemHelper.sendUseItem(992);
            			
            			waitingForTarget = true;
            			delay(3000L);
            			return;
            		}
            		else
            		{
            			// Looks up the edge from the current map to nextIndex and stores it in
            			// pendingEvent; the pass after the 300 ms delay calls takeStep with it.
            			removeByKey(nextIndex);
            			
            			waitingForTarget = true;
            			
            			delay(300L);
            			return;
            		}
            	}
            	else
            	{
            		// In phase 14 or with no hp the character is sent back to town, and paused
            		// makes the home-map check above restart the route.
            		if (Environment.current().phase == 14 || Environment.current().hp <= 0)
            		{
            			Service.getInstance().returnToTown();
            			
	                    paused = true;
	                    
	                    delay(300L);
	                    return;
            		}
            	}
            }
            else
            {
	            // The character is on neither the expected map nor the next one, so the route is
	            // recomputed from where it stands.
	            if (available && cachedList != null && BossTypes.mapId != (Integer) cachedList.get(this.currentIndex) && BossTypes.mapId != (Integer) cachedList.get(this.currentIndex + 1))
	            {
	            	loadMap(lastIndex);
	            	
	            	GameScreen.infoBox.addInfo("Đang tìm đường!", 0);
	            	
	                return;
	            }
            }
            
            // Reaching the next map advances the route by one and drops the edge used to get
            // there.
            if (available && BossTypes.mapId == (Integer) cachedList.get(this.currentIndex + 1))
            {
	            active2 = false;
	            pendingEvent = null;	            
	            ++currentIndex;
            }
        }
        catch (Exception e)
        {
        }
    }

    public static int counter;

    /**
     * Moves the character's stored position to (x, y) and calls Sender.startOneSecond after each
     * change. While a route is followed available is true, so gate and NPC moves during a route
     * always take the direct branch at the end.
     */
    public static void setTarget(int x, int y) {
        // With ModFlags.closed set the target is only stored in pendingItem and the position is
        // not changed.
        if (ModFlags.closed) {
            Environment.current().pendingItem = new Tuple3(x, y);
        } else if (!getInstance().available && (Math.abs(Environment.current().x - x) <= 576 || !BossTypes.hasTileFlag(x, y, 2))) {
            int dx = x - Environment.current().x;
            int absDx = Math.abs(dx);
            int sgn = dx > 0 ? 1 : -1;

            // Moves in 48-px columns. Example: from x 1000 to 870, dx is -130, so two steps reach
            // 904 and the remaining 130 % 48 = 34 px reach 870.
            for (int i = 0; i < absDx / 48; i++) {
                if (!BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, Environment.current().y, 2)) {
                    // next column is not of type 2 at the current row: scan its rows in 24-pixel steps
                    int
                            newY =
                            12 * 8;
                    int attempt = 0;

                    while (attempt < 50) {
                        newY += 24;
                        if (BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, newY, 2)) {
                            // newY starts at 96 and grows by 24, so this snap keeps it on the
                            // 24-px grid.
                            int mod = newY % 24;
                            if (mod != 0) {
                                newY -= mod;
                            }
                            // A row at or past the current y is passed over unless the column has
                            // flag 4 or 8 at row 0.
                            if (newY >= Environment.current().y && !BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, 0, 4) && !BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, 0, 8)) {
                                continue;
                            }
                            Environment.current().y = newY;
                            break;
                        }
                        attempt++;
                    }
                }

                Environment.current().x += 48 * sgn;
                Sender.getInstance().startOneSecond();
            }

            // Adds the part of dx left after the whole 48-px steps, then sets y to the target.
            Environment.current().x += absDx % 48 * sgn;
            Environment.current().y = y;
            Sender.getInstance().startOneSecond();
        } else {
            // Sets the target, then one pixel off in y, then the target again, with a Sender call
            // after each.
            Environment.current().x = x;
            Environment.current().y = y;
            Sender.getInstance().startOneSecond();

            Environment.current().x = x;
            Environment.current().y = y + 1;
            Sender.getInstance().startOneSecond();

            Environment.current().x = x;
            Environment.current().y = y;
            Sender.getInstance().startOneSecond();
        }
    }

    /**
     * Returns y - 1 only for x 42 on map 0 when running is not 0, x 43 on map 7 when running is
     * not 1, or x 44 on map 14 when running is not 2. Example: running 1, x 42, map 0 gives y - 1.
     */
    public static int adjustY(int x, int y) {
        int ready = Environment.current().running;
        int lag = BossTypes.mapId;
        return !(ready != 0 && x == 42 && lag == 0 || ready != 1 && x == 43 && lag == 7 || ready != 2 && x == 44 && lag == 14) ? y : y - 1;
    }

	/**
	 * Runs during class loading and builds the singleton; pendingIndex starts at -1 so the first
	 * list shows categories.
	 */
	public static void cinitclone()
	{
        Notice.names = getInstance().categories;
        Notice.pendingIndex=-1;
		
	}
    /**
     * After this, names stays null until cinitclone runs again, and pendingIndex is 0 rather than
     * -1.
     */
    public static void clears()
	{
        Notice.instance = null;
        Notice.names = null;
        Notice.pendingIndex = 0;
	}
	/**
	 * Shows the category level in the list panel, each row with the default caption, and marks the
	 * panel as showing categories.
	 */
	public void snapshotNames()
    {
        Notice.pendingIndex = -1;
        final int length = Notice.names.length;
        c.screen.GameScreen.listPanel.itemNames = new String[length];
        c.screen.GameScreen.listPanel.itemCaptions = new String[length];
        for (int i = 0; i < length; ++i) {
            c.screen.GameScreen.listPanel.itemNames[i] = Notice.names[i];
            c.screen.GameScreen.listPanel.itemCaptions[i] = c.mod.Labels.defaultCaption;
        }
        c.screen.GameScreen.listPanel.refresh();
        c.screen.GameScreen.listPanel.show();
    }
	
    /**
     * With categories shown, row 0 goes home and any other row replaces the panel with that
     * category's maps, keeping their ids in itemIds. With maps shown, the chosen row's itemIds
     * entry becomes the target and the panel returns to the category level.
     */
    public void expandAt(final int just_clicked_category)
    {
        if (Notice.pendingIndex == -1) {
            if (just_clicked_category == 0) {
                loadMap(Environment.current().running+21);
                return;
            }
            else {
                Notice.pendingIndex = 0;
                final int prot_to_group_end = ((List) this.mapList.get(just_clicked_category)).size();
                c.screen.GameScreen.listPanel.itemNames = new String[prot_to_group_end];
                c.screen.GameScreen.listPanel.itemCaptions = new String[prot_to_group_end];
                c.screen.GameScreen.listPanel.itemIds = new int[prot_to_group_end];
                for (int i = 0; i < prot_to_group_end; ++i) {
                    c.screen.GameScreen.listPanel.itemNames[i] = ((c.mod.model.MapEntry) ((List) this.mapList.get(just_clicked_category)).get(i)).name;
                    c.screen.GameScreen.listPanel.itemCaptions[i] = this.categories[just_clicked_category];
                    c.screen.GameScreen.listPanel.itemIds[i] = ((c.mod.model.MapEntry) ((List) this.mapList.get(just_clicked_category)).get(i)).mapId;
                }
                c.screen.GameScreen.listPanel.refresh();
                c.screen.GameScreen.listPanel.show();
            }
        }
        else {
            Notice.pendingIndex = -1;
            loadMap(c.screen.GameScreen.listPanel.itemIds[just_clicked_category]);
        }
    }
	
	@Override
    public void handle(final int id, final Object obj)
    {
        // Id 20 comes from loadMapList with a category index; id 21 comes from the sub-menu built
        // here with a map id.
        if (id == 20) {
            final int clicked_category = (int)obj;
            if (clicked_category == 0) {
                loadMap(Environment.current().running+21);
                return;
            }
            // Each command carries id 21 and its map id, so choosing one calls handle(21, mapId)
            // and then loadMap.
            final NamedVector snop = new NamedVector("LoadMap");
            for (final c.mod.model.MapEntry entry : (List<c.mod.model.MapEntry>) this.mapList.get(clicked_category)) {
                snop.addElement(new c.ui.Command(entry.name, this, 21, entry.mapId));
            }
            c.screen.GameScreen.menu.open(snop);
		}
        if (id == 21) {
            getInstance().loadMap((int)obj);
		}
    }

// Boss notice timer, its running check and the lookup of a location index.

    private long lastTime = 0L;
    private long startTime = 0L;
    private boolean armed = false;
    /**
     * Arms a one-shot wait of the given milliseconds; a new call restarts it.
     */
    private void delay(long delay) { armed = true; startTime = Clock.now(); lastTime = delay; }
    /**
     * Example: delay(500) at Clock.now() = 1000 keeps this true up to 1500; the first call after
     * that disarms it and returns false.
     */
    private boolean isRunning() { if (armed && Clock.now() - startTime > lastTime) armed = false; return armed; }


    public static String[] locations;

    /**
     * Arms the singleton's shared timer, so update skips work for the next 1000 ms;
     * startTwoSeconds does the same for 2000 ms.
     */
    public static void startOneSecond() { getInstance().delay(1000L); }

    public static void startTwoSeconds() { getInstance().delay(2000L); }


    // Fixed indices for known places; otherwise the position in the name table, or -1.
    private int indexOfLocation(String event) {
        if (event.contains("Làng Aru")) return 0;
        if (event.contains("Đảo Kamê")) return 5;
        if (event.contains("Làng Mori")) return 7;
        if (event.contains("Đảo Guru")) return 13;
        if (event.contains("Làng Kakarot")) return 14;
        if (event.contains("Thành phố Vegeta")) return 19;
        if (event.contains("Vách núi đen")) return 20;
        if (event.contains("Nhà Gôhan")) return 21;
        if (event.contains("Nhà Moori")) return 22;
        if (event.contains("Nhà Broly")) return 23;
        if (event.contains("Rừng Bamboo")) return 27;
        if (event.contains("Thần điện")) return 45;
        if (event.contains("Rừng Karin")) return 47;
        if (event.contains("Hành tinh Bill")) return 154;
        if (event.contains("Núi khỉ đỏ")) return 79;
        // Depends on the player: 25 when Environment.current().running is 1.
        if (event.contains("Trạm tàu vũ trụ")) return Environment.current()
                .running + 24;
        // Otherwise the first name in BossTypes.names whose trimmed text contains the given text
        // wins, so a partial text matches the lowest such index.
        for (int b = 0; b < BossTypes.names.length; b++)
            if (BossTypes.names[b].trim().contains(event)) return b;
        return -1;
    }

    /**
     * Shows or hides the notice screen from pendingEvent.enabled.
     */
    private void updateNotice(PendingEvent pendingEvent) {
        if (pendingEvent.enabled) NoticeScreen.getInstance()
                .show();
        else NoticeScreen.getInstance()
                .hide();
    }

    private boolean initialized = false;
    public static int bossLimit;
    private boolean protectPending = false;
    /**
     * Template ids of the two teleport items that findTeleportIndex looks for in the bag.
     */
    private static final int KI_THUAT_DINH_LEFT = 193;
    private static final int KI_THUAT_DINH_RIGHT = 194;


    /**
     * Adds the kind-0 edges of every registered table; run on each route computation after loadMap
     * cleared edges.
     */
    public void processAll() {
        for (List list : (List<List>) registry) {
            linkNeighbors(list);
        }
    }

    /**
     * Returns the bag slot of item 193 when one is carried, else of item 194, else -1; with
     * several of one kind the last slot wins.
     */
    public int findTeleportIndex() {
        int leftIdx = -1;
        int rightIdx = -1;
        Item[] objects = c.media.Environment.getPlayer().bagItems;
        for (int i = 0; i < objects.length; i++) {
            Item obj = objects[i];
            if (obj != null) {
                short type = obj.template.id;
                if (type == KI_THUAT_DINH_RIGHT) {
                    rightIdx = i;
                } else if (type == KI_THUAT_DINH_LEFT) {
                    leftIdx = i;
                }
            }
        }
        if (leftIdx != -1) {
            return leftIdx;
        }
        return rightIdx;
    }

    /**
     * Example: level 60, maxLevel 40 and BossTypes.limit 200 give 70, since 40 is not above 150;
     * with maxLevel 160 the result is 185.
     */
    public int levelOffset(int level, int maxLevel) {
        if (level < 50)
            return 15;
        if (maxLevel > BossTypes.limit - 50) {
            return BossTypes.limit - 15;
        }
        return maxLevel + 30;
    }

    /**
     * Each of the four listed server messages clears available, which stops the route stepping in
     * update.
     */
    public void handleMessage(String msg) {
        if (msg.contains("Bạn chưa thể đến khu vực này")) {
            available = false;
        }
        if (msg.contains("Chưa hạ hết đối thủ")) {
            available = false;
        }
        if (msg.contains("Chức năng chỉ dành cho bang chủ")) {
            available = false;
        }
        if (msg.contains("Sức mạnh phải dưới 1,5 triệu mới vào được")) {
            available = false;
            // This message also clears AutoState.flushPending.
            c.feature.AutoState.flushPending = false;
        }

        // Báo một lần rằng không dùng được capsule khi đang xmap
        if (msg.contains("Chức năng bảo vệ") && protectPending && !enabled) {
            // enabled makes update skip the teleport item until loadMap clears it, and clearing
            // protectPending shows the notice once per item use.
            enabled = true;
            protectPending = false;
            GameScreen.infoBox.addInfo("Không Thể Dùng Capsule Khi Xmap!", 0);
        }
    }


    /**
     * Kind 0 walks through a gate of the current map; any other kind talks to the NPC in args[0]
     * and picks menu option args[1], or uses item 992 when args[0] is 992. Any exception ends the
     * step silently.
     */
    private void takeStep(Edge packet) {
        try {
            int command = BossTypes.mapId;
            if(packet.kind == 0) {
                // Some map pairs use a fixed destination instead of the stored route
                if(packet.code == 46 && command == 47) {
                    GameRuntime.getInstance().sendMove(636, 36);
                    return;
                }

                if(packet.code == 46 && command == 45) {
                    GameRuntime.getInstance().sendMove(35, 576);
                    return;
                }

                if(packet.code == 47 && command == 46) {
                    GameRuntime.getInstance().sendMove(35, 576);
                    return;
                }

                if(packet.code == 45 && command == 46) {
                    GameRuntime.getInstance().sendMove(374, 108);
                    return;
                }

                // Looks up the Step for the destination among the current map's link neighbours.
                // Example: on map 0 toward 21 it finds (21, 1) and calls moveActor(21, 1).
                Step target = findStep((List)this.lookup.get(Integer.valueOf(command)), packet.code);
                moveActor(target.index, target.order);
                return;
            }

            QuestEntry npc;
            // The NPC is not on this map. On maps 27 to 29 with NPC 38 the route detours through a
            // neighbouring map instead of failing.
            if((npc = findQuest(packet.args[0])) == null) {
                if(command != 27 && command != 28 && command != 29 || packet.args[0] != 38) {
                    GameScreen.infoBox.addInfo("Không tìm thấy NPC!", 0);
                    this.available = false;
                    return;
                }

                // Inserts the neighbour right after the current position: 27 adds 28, 28 adds 29,
                // and 29 adds 28, so the next step walks there.
                if(command < 29) {
                    this.cachedList.add(this.currentIndex + 1, Integer.valueOf(command + 1));
                    return;
                }

                if(command > 27) {
                    this.cachedList.add(this.currentIndex + 1, Integer.valueOf(command - 1));
                    return;
                }

                GameScreen.infoBox.addInfo("Không tìm thấy Calic!", 0);
                this.available = false;
                return;
            }

            GameRuntime.moveFlag = true;
            // Walks to the NPC first when active is set and it is more than 75 units away by
            // chebyshevDistance.
            if(this.active && ItemHelper.chebyshevDistance(Environment.current().x, Environment.current().y, npc.x, npc.y) > 75) {
                setTarget(npc.x, npc.y);
            }

            QuestManager.getInstance().select(packet.args[0]);
            int option = packet.args[1];
            // Stops when the runtime's message equals GameSession.getStatus().
            if(c.GameState.runtime.message == GameSession.getStatus()) {
                return;
            }

            // Pick the menu entry whose caption matches
            int index;
            ItemEntry entry;
            // For certain NPC and map pairs the option is replaced by the index of the menu entry
            // whose tags match a caption; the first match wins.
            if(packet.args[0] == 38 && (command == 27 || command == 28 || command == 29)) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Tương lai", entry.tags)) {
                        option = index;
                        break;
                    }
                }
            }

            if(packet.args[0] == 38 && command == 102) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Quá khứ", entry.tags)) {
                        option = index;
                        break;
                    }
                }
            }

            if(packet.args[0] == 47 && command == 153) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("OK", entry.tags)) {
                        option = index;
                        break;
                    }
                }
            }

            // For NPC 29 the matching entry is stored with setState and setSlot and option becomes
            // -1.
            if(packet.args[0] == 29) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Tham gia", entry.tags)) {
                        QuestManager.getInstance().setState(packet.args[0], index, 1);
                        QuestManager.getInstance().setSlot(packet.args[1]);
                        option = -1;
                        break;
                    }
                }
            }

            // This loop does not stop at a match, so every matching entry sets state; option ends
            // as 2 either way, and a non -1 option also sets state 3.
            if(packet.args[0] == 13 && command == 5) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Nói chuyện", entry.tags)) {
                        QuestManager.getInstance().setState(packet.args[0], index, 1);
                        if(packet.args[1] == -1) {
                            option = 2;
                        } else {
                            QuestManager.getInstance().setState(packet.args[0], 3, 1);
                            option = 2;
                        }
                    }
                }
            }

            if(packet.args[0] == 20 && command == 48) {
                QuestManager.getInstance().setState(packet.args[0], 3, 1);
                if(packet.args[1] == 2) {
                    QuestManager.getInstance().setState(packet.args[0], 2, 1);
                }
            }

            if(packet.args[0] == 67 && command == 0) {
                QuestManager.getInstance().setState(packet.args[0], 3, 1);
            }

            // Args starting with 992 use that item instead of a menu; without the item the route
            // stops.
            if(packet.args[0] != 992) {
                QuestManager.getInstance().selectMenu((short)packet.args[0], (byte)option);
                GameRuntime.beginFrame();
                GameRuntime.endFrame();
                if(GameRuntime.initialized) {
                    GameRuntime.moveFlag = true;
                    // After NPC 38 is used toward map 102, QuestManager state is cleared once
                    // GameRuntime.initialized is set.
                    if(packet.args[0] == 38 && packet.code == 102) {
                        QuestManager.getInstance().clearAll();
                    }
                }

            } else if(ItemHelper.hasItem(992)) {
                ItemHelper.sendUseItem(992);
            } else {
                GameScreen.infoBox.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
                this.available = false;
            }
        } catch (Exception e) {
            return;
        }
    }
    
    
    /**
     * Removes the first edge in the teleport-player list whose key matches.
     */
    private void removeByKey(int key) {
        // Searches the edges leaving the current map, not the key's map. The first edge to key
        // goes to removeEdge; the list itself is left unchanged, and with no match pendingEvent
        // keeps its old value.
        List checkList = edges.containsKey(BossTypes.mapId)
                ? (List) edges.get(BossTypes.mapId) : null;
        
        if (checkList != null) {
            Iterator iter = checkList.iterator();
            while (iter.hasNext()) {
                Edge edge = (Edge) iter.next();
                if (edge.code == key) {
                    removeEdge(edge);
                    return;
                }
            }
        } 
    }

    /**
     * Aims at the gate for map i, drawn 10 px above the gate when it is active and 15 px above
     * otherwise, then enters it.
     */
    public static void moveActor(int i, int i1) {
        Spot r = (Spot) BossTypes.spots.elementAt(gateIndex(i, i1));
        int i2 = r.active ? -10 : -15;
        enterGate(getInstance().point(r.x, r.y + i2), r.targetMap);
    }

    /**
     * Linear search of GameContext.quests for the entry whose info.id matches; null entries are
     * skipped, and null means the NPC is absent.
     */
    public static QuestEntry findQuest(int i) {
        for (int i1 = 0; i1 < GameContext.quests.size(); i1++) {
            QuestEntry eq = (QuestEntry) GameContext.quests.elementAt(i1);
            if (eq != null && eq.info.id == i) {
                return eq;
            }
        }
        return null;
    }

    /**
     * Clears available before any check, so a refused request also stops the route currently
     * followed.
     */
    public void loadMap(int i) {
        enabled = false;
        available = false;
        // These maps are only reachable with item 992
        if (i >= 160 && i <= 163) {
            if (!ItemHelper.hasItem(992)) {
                GameScreen.infoBox.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
                return;
            }
            ItemHelper.sendUseItem(992);
            return;
        }
        int i1 = BossTypes.mapId;
        short s = c.media.Environment.current().player.level;
        if (i == i1) {
            GameScreen.infoBox.addInfo("Bạn đã ở đây rồi!", 0);
        } else if ((i != 84 && i != 104 || s > 15) && (i < 63 || i > 83 || s > 21)
                && (i < 105 || i > 110 || s > 21 && s != 23) && (i < 131 || i > 133 || s > 21)
                && (i < 92 || i > 103 || s > 24)) {
            // Map ranges stay locked until the player's progress is high enough
            if (s < 31 && i > 104 && i < 111) {
                GameScreen.infoBox.addInfo("Bạn chưa qua được Cold!", 0);
            } else if (s < 26 && (i == 131 || i == 132 || i == 133)) {
                GameScreen.infoBox.addInfo("Bạn chưa qua được Yardart!", 0);
            } else {
                if (mapList == null || mapList.isEmpty()) {
                    mapList = new ArrayList();
                    buildMapList();
                }
                // Clearing cachedList and edges and setting running makes the next update rebuild
                // the graph and search from the current map.
                cachedList = null;
                lastIndex = i;
                running = true;
                edges.clear();
                pendingEvent = null;
            }
        } else {
            GameScreen.infoBox.addInfo("Hãy hoàn thành nhiệm vụ trước!", 0);
        }
    }

    /**
     * True only when both the current map and the target lie in 92–103; update then skips the
     * teleport item.
     */
    public static boolean isNearCity() {
        return BossTypes.mapId >= 92 && BossTypes.mapId <= 103
                && getInstance().lastIndex >= 92 && getInstance().lastIndex <= 103;
    }

    /**
     * Command id 20 with the category index routes each choice back to handle.
     */
    public void loadMapList() {
        NamedVector bt = new NamedVector("LoadMap");
        for (int i = 0; i < categories.length; i++) {
            bt.addElement(new c.ui.Command(categories[i], getInstance(), 20, Integer.valueOf(i)));
        }
        c.screen.GameScreen.menu.open(bt);
    }


    // The step toward the next map runs one tick later, from pendingEvent.
    private void removeEdge(Edge edge) {
        // The edge lists are left as they are.
        pendingEvent = edge;
    }

    // Position in the map's gates of the gate toward the map, else the gate at the table's order.
    private static int gateIndex(int map, int order) {
        // Returns the first gate in BossTypes.spots order that leads to map; order is used only
        // when none does.
        for (int i = 0; i < BossTypes.spots.size(); i++) {
            if (((Spot) BossTypes.spots.elementAt(i)).targetMap == map) {
                return i;
            }
        }
        return order;
    }

    /**
     * Wraps the coordinates in a Tuple3 for enterGate.
     */
    private Tuple3 point(int x, int y) {
        return new Tuple3(x, y);
    }

    // Moves the character to the point by the gate, then asks to go through to the map.
    private static void enterGate(Tuple3 point, int map) {
        setTarget(point.x, point.y);
        // The map change is requested only when the character is not already on the gate's target
        // map.
        if (BossTypes.mapId != map) {
            Service.getInstance().requestChangeMap();
        }
    }
}
