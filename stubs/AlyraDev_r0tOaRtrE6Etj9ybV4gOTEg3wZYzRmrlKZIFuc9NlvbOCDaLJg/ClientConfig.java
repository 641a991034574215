// Stand-in for the game client's player and settings as the NPC step and navigator copies name them:
// the map is changing (isOffline), the keys are locked, the planet (version), the player's state
// (mode) and HP (playerInfoEnabled).
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.media.Environment;

public class ClientConfig {
    private static ClientConfig current = new ClientConfig();

    public static boolean isOffline;
    public static boolean isLocked;

    public int version;
    public int mode;
    public int playerInfoEnabled = 100;

    public static ClientConfig current() {
        return current;
    }

    public static Environment getPlayer() {
        return Environment.getPlayer();
    }
}
