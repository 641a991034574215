package d.client.ClientConfig;

/** The actor attacker's switches: its loop runs while running (the bot is on) and acts while enabled (in game). */
public class MapController {
    public static boolean running;
    /**
     * The actor starts enabled and not running.
     */
    public static boolean enabled = true;

    /** One short wait while the skill cools down. */
    public static void refreshMapState() {
        logTier100(20L);
    }

    /**
     * An interrupt ends the wait early and is swallowed. The thread's interrupt status stays
     * cleared.
     */
    public static void logTier100(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
