// Stand-in for the game client's current map as the route map and navigator copies name it: the map
// id and the map's gates.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import java.util.Vector;

public class GameState {
    public static int currentZone;
    public static Vector edges = new Vector();
}
