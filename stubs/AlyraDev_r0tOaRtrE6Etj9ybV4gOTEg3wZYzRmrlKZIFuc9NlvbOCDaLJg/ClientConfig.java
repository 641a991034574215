// Stand-in for the game client's player and settings as the NPC step and navigator copies name them.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.media.Environment;

public class ClientConfig {

    public static Environment getPlayer() {
        return Environment.getPlayer();
    }
}
