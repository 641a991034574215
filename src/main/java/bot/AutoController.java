package bot;

import d.client.ClientConfig.MapController;

/** The actor attacker's switches (MapController) under the names the bot/tasks copy uses. */
public class AutoController extends MapController {
    public static boolean processPending;
    public static boolean initZone = true;

    public static void resetPending() {
        // Passes on to refreshMapState; no pending flag is changed here.
        refreshMapState();
    }

    public static void delayMillis(long millis) {
        // Passes millis to logTier100; nothing here sleeps.
        logTier100(millis);
    }
}
