package b.features.Lifecycle;

import b.core.Session;
import app.core.Context;
import b.Static;

public class ListCleaner {

    public static boolean active;
    public static boolean clearPendingZones;
    public static boolean clearPendingUnits;
    public static boolean clearTertiary;

    // registers the class and sets up its initial state
    static {
        Static.regClass(8);
        cinitclone();
    }

    /**
     * Performs all clean operations.
     */
    public static void clean() {
        // Only the dirty marking depends on active. The three list clears below follow their own
        // flags.
        if (active) {
            // mark contexts that are no longer registered
            if (!Session.contexts.isEmpty()) {
                // Contexts are only marked, never removed, so the list size stays fixed during the
                // loop.
                for (int i = 0; i < Session.contexts.size(); i++) {
                    Context context = (Context) Session.contexts.get(i);
                    if (Context.instance().isRegistered(context) == false) {
                        context.dirty = true;
                    }
                }
            }
        }
        if (clearPendingZones && !Session.pendingZones.isEmpty()) {
            // Clearing a full-range subList empties the list in place, so the same list object is
            // kept.
            Session.pendingZones.subList(0, Session.pendingZones.size()).clear();
        }
        if (clearPendingUnits && !Session.pendingUnits.isEmpty()) {
            Session.pendingUnits.subList(0, Session.pendingUnits.size()).clear();
        }
        if (clearTertiary && !Session.playerInfo.isEmpty()) {
            Session.playerInfo.subList(0, Session.playerInfo.size()).clear();
        }
    }

    /**
     * Init data.
     */
    public static void cinitclone() {
        // nothing
    }

    /**
     * Reset.
     */
    public static void clears() {
        active = false;
        clearPendingZones = false;
        clearPendingUnits = false;
        clearTertiary = false;
    }

}
