// Stand-in for the game client's game screen state: NPCs of the map, chat view, hunting switches
// and the other characters of the zone; the key lock.
package c.game;

import java.util.Vector;

public class Player {
    /** NPCs of the map. */
    public static Vector quests = new Vector();
    public static ChatView chat = new ChatView();
    /** Auto attack. */
    public static boolean sellMode;
    /** Auto move. */
    public static boolean buyMode;
    /** Other characters in the zone (c.media.Environment). */
    public static Vector bossList = new Vector();
    /** Keys locked: the map travel waits. */
    public static boolean keyLocked;
    private static final Player screen = new Player();
    /** Step of the screen's own auto attack. */
    public int flag;

    public static Player loadMapMenu() {
        return screen;
    }
}
