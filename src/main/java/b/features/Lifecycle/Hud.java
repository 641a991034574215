package b.features.Lifecycle;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Notifier;

/** The map travel's call target (Notifier) under the name and call the b family's up-set bot uses. */
public class Hud {
    private static final Hud instance = new Hud();

    public static Hud get() {
        return instance;
    }

    /** Starts a trip to the map. */
    public void show(int mapId) {
        // Goes through Notifier's shared instance on each call.
        Notifier.getInstance().showNotice(mapId);
    }
}
