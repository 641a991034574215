package d.bot;

import c.client.GameClient;

/** The up-set farming bot's switches and thread helpers (c.client.GameClient) under the names the d copy calls. */
public class Bot extends GameClient {

    /**
     * A map change only flushes pending notices, through the inherited flushNotices.
     */
    public static void handleMapChange() {
        flushNotices();
    }

    /**
     * Sleeps for millis through the inherited sleep and returns nothing.
     */
    public static void elapsedMillis(long millis) {
        sleep(millis);
    }

    /**
     * Returns the inherited now() unchanged.
     */
    public static long currentTime() {
        return now();
    }
}
