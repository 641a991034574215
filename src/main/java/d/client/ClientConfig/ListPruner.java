package d.client.ClientConfig;

import d.user.GameData;
import d.core.Session;
import d.Static;

public class ListPruner {
    public static boolean enabled;
    public static boolean active;
    public static boolean pendingStart;
    public static boolean dirtyTimers;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void prune() {
        if (enabled && !GameData.sessions.isEmpty()) {
            for(int i = 0; i < GameData.sessions.size(); ++i) {
                Session session = (Session)GameData.sessions.get(i);
                // Untracked sessions are only flagged, not removed, so the indices stay valid
                // while the loop runs.
                if (!Session.talleLor().isTracked(session)) {
                    session.stale = true;
                }
            }
        }

        if (active && !GameData.activeEntries.isEmpty()) {
            // Clearing the full subList empties the list in place, keeping the same list object.
            GameData.activeEntries.subList(0, GameData.activeEntries.size()).clear();
        }

        if (pendingStart && !GameData.pendingEntries.isEmpty()) {
            GameData.pendingEntries.subList(0, GameData.pendingEntries.size()).clear();
        }

        if (dirtyTimers && !GameData.timers.isEmpty()) {
            GameData.timers.subList(0, GameData.timers.size()).clear();
        }

    }

    /**
     * No defaults, so every flag starts false.
     */
    public static void cinitclone() {}

    public static void clears() {
        enabled = false;
        active = false;
        pendingStart = false;
        dirtyTimers = false;
    }
}
