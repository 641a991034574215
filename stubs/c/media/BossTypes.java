// Stand-in for the game client's map state: the current map, the map names, the gates of the
// current map and its tiles (every tile is ground here).
package c.media;

import java.util.Vector;

public class BossTypes {
    public static int currentMapId;
    public static String[] names = new String[167];
    /** Gates of the current map (game.core.Spot). */
    public static Vector spots = new Vector();
    /** Level cap. */
    public static int limit = 200;

    static {
        for (int i = 0; i < names.length; i++) {
            names[i] = "Map " + i;
        }
    }

    public static boolean hasTileFlag(int x, int y, int flag) {
        return flag == 2;
    }
}
