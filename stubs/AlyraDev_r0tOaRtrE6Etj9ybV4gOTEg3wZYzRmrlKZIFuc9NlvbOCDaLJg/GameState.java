// Stand-in for the game client's current map (c.media.BossTypes) under the names of the copies; the
// route map and navigator copies also read the map's gates, the map names and the trip step last received.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import game.Packet;

import java.util.Vector;

public class GameState extends c.media.BossTypes {

    /** Id of the map. */
    public static int state;
    /** Planet of the player: 0, 1 or 2. */
    public static byte classId;
    public static int currentZone;
    public static Vector edges = new Vector();
    public static int zoneId;
    public static String[] homeLabels = new String[0];
    public static Packet packet;

    public static Packet currentPacket() {
        return packet;
    }

    public static boolean isReady() {
        return isBossOverride();
    }

    public static boolean isPaused() {
        return isSafeMode();
    }
}
