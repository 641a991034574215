// Stand-in for the game client's current map: its name, its tile map (tile types by column and row, 0 for open
// air), map id, planet, zone and the zones' player counts; the map names and the map's gates.
package c.media;

import java.util.Vector;

public class BossTypes {

    /** The map's name. */
    public static String SPECIAL = "";

    /** Tile size in pixels. */
    public static byte routeCount = 24;
    public static int columns, rows;
    public static int[] tiles = new int[0];

    /** Loads a map: one string a row, a digit a tile type ('.' is 0). */
    public static void load(String[] map) {
        rows = map.length;
        columns = map[0].length();
        tiles = new int[rows * columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                char ch = map[r].charAt(c);
                tiles[r * columns + c] = ch == '.' ? 0 : ch - '0';
            }
        }
    }

    /** Outside the map is open air. */
    public static int tileAt(int column, int row) {
        return column < 0 || row < 0 || column >= columns || row >= rows ? 0 : tiles[row * columns + column];
    }

    /** Type of the tile under the pixel (x, y). */
    public static int isBlocked(int x, int y) {
        return x < 0 || y < 0 ? 0 : tileAt(x / routeCount, y / routeCount);
    }

    public static int mapId;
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

    /** Whether the tile under the pixel (x, y) has the type bits of flag. */
    public static boolean hasTileFlag(int x, int y, int flag) {
        return (isBlocked(x, y) & flag) != 0;
    }
    /** Planet of the player: 0, 1 or 2. */
    public static byte bossTier;
    public static int zoneId;
    /** Players in each zone of the map. */
    public static int[] zonePlayers = new int[10];
    /** The map forbids type-27 items. */
    public static boolean bossOverride;
    /** Anything on the map may be picked whatever its distance. */
    public static boolean safeMode;
    /** The map is loading or changing. */
    public static boolean changing;

    public static boolean isBossOverride() {
        return bossOverride;
    }

    public static boolean isSafeMode() {
        return safeMode;
    }

    public static boolean talleLor() {
        return changing;
    }
}
