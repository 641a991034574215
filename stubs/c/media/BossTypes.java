// Stand-in for the game client's current map: map id, planet, zone and the zones' player counts.
package c.media;

public class BossTypes {
    public static int mapId;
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
