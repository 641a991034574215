// Stand-in for the game client's character: the player (one instance, under each getter the mod
// uses) and the other characters of the zone; the bag, position, hp and move target.
package c.media;

import c.game.Edge;

public class Environment {

    private static Environment me = new Environment();

    /** The bag; a null slot is empty. */
    public Edge[] edges = new Edge[20];
    public int x;
    public int y;
    /** Hit points (0 or less: dead). */
    public int playerInfoEnabled = 100;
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
    /** Item on the ground being picked. */
    public CacheEntry target;
    /** Auto-hunting on. */
    public boolean walking;
    public boolean inCombat;
    public boolean dialogOpen;
    public boolean busy;
    /** Other characters: status, above 0 while playing. */
    public int weight = 1;
    public String name = "";
    /** The selected skill. */
    public SkillTimer timers = new SkillTimer();
    /** The character the player aims at. */
    public Object focus;

    public static Environment getState() {
        return me;
    }

    public static Environment talleLor() {
        return me;
    }

    public static Environment current() {
        return me;
    }

    public static Environment snapshot() {
        return me;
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
}
