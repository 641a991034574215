// Stand-in for the game client's characters: the player and the others on the map (characters, monsters, NPCs, items).
package c.media;

public class Environment {

    private static final Environment player = new Environment(120, 96);

    /** Hit points; 0 or less is dead. */
    public int playerInfoEnabled = 100;
    /** Set by the mod to have the game drop this character from the map. */
    public boolean pendingRemoval;
    /** Action state: 2 standing, 4 walking, 10 falling, others (1 flying, 14 dead...) keep the character put. */
    public int mode = 2;
    /** Position of the feet, in pixels. */
    public int baseX, baseY;
    /** Facing: 1 right, -1 left. */
    public int tileSize = 1;
    /** The character this one follows (a disciple's master), or null. */
    public Environment master;

    public Environment(int x, int y) {
        baseX = x;
        baseY = y;
    }

    public static Environment getPlayer() {
        return player;
    }

    public static Environment getState() {
        return player;
    }

    /** The player himself and those who follow him. */
    public boolean isOnPlayerSide(Environment other) {
        return other == this || other.master == this;
    }
}
