package app;

import c.client.GameClient;
import c.media.Environment;

/** The up-set farming bot's switches and helpers (c.client.GameClient) under the names of its copy. */
public class Client extends GameClient {

    /** Bag overlay and expiry parse on. */
    public static boolean petListOn;
    /** The up-set farming loop runs. */
    public static boolean autoUpSetOn;
    /** The loop acts on its passes. */
    public static boolean active = true;
    /** The player is busy elsewhere: the loop waits. */
    public static boolean messageSent;
    /** Goback on. */
    public static boolean goBackMap;

    public static void tick() {
        flushNotices();
    }

    public static long nowMillis() {
        return now();
    }

    public static Environment player() {
        return getPlayer();
    }
}
