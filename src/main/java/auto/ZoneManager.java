package auto;

import c.config.Settings;

/** The pick switches and the player's walk (c.config.Settings) under the names of the auto-pick copy. */
public class ZoneManager extends Settings {

    /**
     * Made when the class loads; instance() always gives this same one.
     */
    private static final ZoneManager instance = new ZoneManager();

    /** Pick the chosen items near the player. */
    public static boolean enabled;
    /** Pick anything near the player. */
    public static boolean anhatOn;

    public static ZoneManager instance() {
        return instance;
    }

    public void moveTo(int x, int y) {
        // The walk goes to the player from Environment.getState at the time of the call.
        pathing().walkTo(x, y);
    }
}
