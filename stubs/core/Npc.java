// Stand-in for the game client's NPC as the NPC step copy names it: its id and position, and the
// NPCs of the map.
package core;

import java.util.Vector;

public class Npc {
    public static Vector list = new Vector();

    public int id;
    public int x;
    public int y;
}
