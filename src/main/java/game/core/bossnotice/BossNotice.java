package game.core.bossnotice;
import game.topology.Topology;

import java.util.ArrayList;
import java.util.List;

// Builds the static map and route tables: it creates the table lists,
// fills them with entries and links the route graph. It uses these members:
//   void link(int, int[])
//   void buildLinks()
public class BossNotice implements Topology {

    public static BossNotice instance;
    public static String[] labels;
    private boolean loaded = false;

    /**
     * Every table below holds int arrays of node indices from the same space as the link calls, so
     * one index can appear in several tables and in the route graph at once.
     */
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
     * All tables are filled before the first link call, and buildLinks runs only after the last
     * one, so a new link call belongs above the buildLinks call.
     */
    public BossNotice() {
        // ── Lookup tables ──────────────────────────

        this.planetRoutes = new ArrayList<>();
        // Same values as section 0; 21, 22 and 23 also come back as the second entry of sections
        // 1, 2 and 3.
        this.planetRoutes.add(new int[]{21, 22, 23});

        this.resultList = new ArrayList<>();
        // Row 0 walks along linked indices (42 to 0, then 0 through 6). Later rows are short runs
        // branching off it; for example, {2, 24} matches link(24, {2}).
        this.resultList.add(new int[]{42, 0, 1, 2, 3, 4, 5, 6});
        this.resultList.add(new int[]{3, 27, 28, 29, 30});
        this.resultList.add(new int[]{1, 47, 111});
        this.resultList.add(new int[]{2, 24});
        this.resultList.add(new int[]{5, 29});
        this.resultList.add(new int[]{47, 46, 45});
        this.resultList.add(new int[]{27, 53});
        // No link call joins 0 and 149; this row matches the callback entry from 0 to 149.
        this.resultList.add(new int[]{0, 149});
        this.resultList.add(new int[]{47, 144});
        this.resultList.add(new int[]{141, 45});
        this.resultList.add(new int[]{48, 143});

        this.enemies = new ArrayList<>();
        // Order follows the links, not numeric order: 9 links to 11, and 13 links to 10, so 10
        // comes last.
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
        // Order follows the links: 72 is followed by 64 because link(72) names 64, and 83 is
        // followed by 79 for the same reason.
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
        // -1 lies outside the node indices used by the link calls, which are all 0 or greater.
        this.fallbacks.add(new int[]{-1});  // sentinel entry

        this.rewards = new ArrayList<>();
        // Rows 1 to 4 pair each of 160 to 163 with 80, though no link call joins those indices to
        // 80.
        this.rewards.add(new int[]{160, 161, 162, 163});
        this.rewards.add(new int[]{160, 80});
        this.rewards.add(new int[]{161, 80});
        this.rewards.add(new int[]{162, 80});
        this.rewards.add(new int[]{163, 80});

        // ── Registry of the tables above (16 entries) ────────────────────

        this.registry = new ArrayList<>();
        // Positions are fixed by add order, so inserting or reordering a table shifts every later
        // position. planetRoutes, sections and callbacks are not in the registry.
        List registry = this.registry;
        // Registry position i lines up with section i + 1; for example, routesA sits at 3 and its
        // row 0 is section 4. The one exception is position 14, whose section 15 holds 85 to 91
        // rather than the fallback row.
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
        this.sections = sectionList;

        // Apart from 21, 22 and 23, which are listed in section 0 and again in sections 1 to 3,
        // each index listed appears in exactly one section.
        sectionList.add(new int[]{21, 22, 23});           // 0
        // This holds the resultList indices except 53, 149, 141, 143 and 144, which belong to
        // sections 12, 13 and 14.
        sectionList.add(new int[]{42, 21, 0, 1, 2, 3, 4, 5, 6, 27, 28, 29, 30, 47, 111, 24, 46, 45, 48});  // 1
        sectionList.add(new int[]{43, 22, 7, 8, 9, 11, 12, 13, 10, 31, 32, 33, 34, 25}); // 2
        sectionList.add(new int[]{44, 23, 14, 15, 16, 17, 18, 20, 19, 35, 36, 37, 38, 26, 52, 84});   // 3
        sectionList.add(new int[]{68, 69, 70, 71, 72, 64, 65, 63, 66, 67, 73, 74, 75, 76, 77, 81, 82, 83, 79, 80}); // 4
        sectionList.add(new int[]{102, 92, 93, 94, 96, 97, 98, 99, 100, 103}); // 5
        // This is routesB row 0 with 105 appended, taken from its later rows.
        sectionList.add(new int[]{109, 108, 107, 110, 106, 105});              // 6
        sectionList.add(new int[]{131, 132, 133});        // 7
        sectionList.add(new int[]{156, 157, 158, 159});   // 8
        sectionList.add(new int[]{154, 155, 166});        // 9
        sectionList.add(new int[]{139, 140});             // 10
        sectionList.add(new int[]{135, 138, 136, 137});   // 11
        sectionList.add(new int[]{53, 58, 59, 60, 61, 62, 55, 56, 54, 57}); // 12
        sectionList.add(new int[]{149, 147, 152, 151, 148}); // 13
        sectionList.add(new int[]{143, 142, 141, 144});   // 14
        // No table of its own backs this section; its indices are the targets of the callback
        // entries whose third value is 29.
        sectionList.add(new int[]{85, 86, 87, 88, 89, 90, 91}); // 15
        sectionList.add(new int[]{160, 161, 162, 163});   // 16

        // ── callbacks (four-value transition entries) ────────────

        List edgeMap = new ArrayList<>();
        this.callbacks = edgeMap;

        // The first two values of each entry are node indices. They need not be linked to each
        // other: no link call joins 24 and 25.
        edgeMap.add(new int[]{24, 25, 10, 0});
        edgeMap.add(new int[]{24, 26, 10, 1});
        edgeMap.add(new int[]{24, 84, 10, 2});
        edgeMap.add(new int[]{25, 24, 11, 0});
        edgeMap.add(new int[]{25, 26, 11, 1});
        edgeMap.add(new int[]{25, 84, 10, 2});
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
        // The three entries with -1 as the fourth value all involve 153, which is in no section
        // and has no link call.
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
        // The fourth value is the target's position in section 15, so 88 gets 3. The same seven
        // entries repeat for 25 and 26 with identical third and fourth values.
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
        link(27, new int[]{3, 28, 0});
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

        // This runs once, after every link call above.
        buildLinks();
    }

}
