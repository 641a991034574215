package c.client;

import c.media.Environment;

/** The mod's switches for the up-set farming bot, and the bot thread's helpers. */
public class GameClient {

    /** Bag overlay and expiry parse on ("iinfo"). */
    public static boolean failed;
    /** The up-set farming loop runs ("bando", "upskh"). */
    public static boolean autoUpSet;
    /** The loop acts on its passes. */
    public static boolean walking = true;
    /** The player is busy elsewhere: the loop waits. */
    public static boolean offline;
    /** Goback on. */
    public static boolean retryCount;

    /** Gives the server a moment to answer the last request. */
    public static void flushNotices() {
        // Fixed 200 ms wait on the calling thread.
        sleep(200L);
    }

    public static void sleep(long millis) {
        // An interrupt only cuts the wait short: it is swallowed and the interrupt status is not
        // restored.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static Environment getPlayer() {
        return Environment.getState();
    }
}
