// Stand-in for the game client's current map as the route map and navigator copies name it: the map
// id, the map's gates, the map names, and the trip step last received.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import game.Packet;

import java.util.Vector;

public class GameState {
    public static int currentZone;
    public static Vector edges = new Vector();
    public static int zoneId;
    public static String[] homeLabels = new String[0];
    public static Packet packet;

    public static Packet currentPacket() {
        return packet;
    }
}
