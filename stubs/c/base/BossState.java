// Stand-in for the game client's map view: the characters on the map and the camera offset.
package c.base;

import java.util.List;
import java.util.Vector;

public class BossState {
    public static List bosses = new Vector();
    public static int offsetX;
    public static int offsetY;
}
