// Stand-in for the game client's current map (c.media.BossTypes) under the names of the copies.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public class GameState extends c.media.BossTypes {

    /** Id of the map. */
    public static int state;
    /** Planet of the player: 0, 1 or 2. */
    public static byte classId;

    public static boolean isReady() {
        return isBossOverride();
    }

    public static boolean isPaused() {
        return isSafeMode();
    }
}
