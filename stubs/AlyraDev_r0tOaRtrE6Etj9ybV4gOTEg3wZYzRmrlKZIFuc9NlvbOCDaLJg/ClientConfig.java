// Stand-in for the game client's player state (c.media.Environment) under the names of the copies; the
// NPC step and navigator copies also read the map changing (isOffline), the keys locked, the planet
// (version) and HP (playerInfoEnabled).
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.media.Environment;
import c.media.TaskInfo;
import game.Slot;

public class ClientConfig {

    private static final ClientConfig player = new ClientConfig();

    public static boolean isOffline;
    public static boolean isLocked;

    public int version;
    public int playerInfoEnabled = 100;

    public int playerX;
    public int playerY;
    /** Id of the player. */
    public int playerId = 1;
    /** Item on the ground being picked. */
    public Target currentTarget;
    /** Position of the feet, in pixels. */
    public int x;
    public int y;
    public int hp = 100;
    /** The bag; a null slot is empty. */
    public Slot[] slots = new Slot[20];
    /** Task progress. */
    public TaskInfo map = new TaskInfo();
    /** Gender: 0, 1 or 2. */
    public int mode;
    /** Where the character walks to. */
    public Interval target;
    /** Other characters: status, above 0 while playing. */
    public int throttle = 1;

    public static ClientConfig current() {
        return player;
    }

    public static Environment getPlayer() {
        return Environment.getPlayer();
    }
}
