package c.config;

/** Client settings read by the frame loop. */
public class Settings {

    /** Frame speed in percent: the frame loop sleeps (10 ms - frame time) * 100 / fpsLimit. */
    public static int fpsLimit = 100;

    /** Pick the chosen items near the player ("atn"). */
    public static boolean verified;
    /** Pick anything near the player ("anhat"). */
    public static boolean autoPickItem;

    /** The player, who walks. */
    public static c.media.Environment pathing() {
        // A fresh lookup on each call rather than a stored player.
        return c.media.Environment.getState();
    }
}
