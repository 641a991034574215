/*
 * When enabled, clean() flags every environment not on the player's side for removal and empties
 * up to three GameState lists. Each of the four steps has its own static flag. clears() switches
 * every flag off. The static initializer registers the class with id 8, and cinitclone sets
 * nothing, so all flags start false.
 */
package b.features.Lifecycle;

import c.game.GameState;
import c.media.Environment;
import b.Static;

public class ListCleaner {

    /**
     * Gates only the marking pass; the three list flags work independently of it.
     */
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
        if (active) {
            // mark contexts that are no longer registered
            if (!GameState.environments.isEmpty()) {
                for (int i = 0; i < GameState.environments.size(); i++) {
                    Environment context = (Environment) GameState.environments.get(i);
                    // The loop only sets a flag and never removes entries, so the index stays
                    // valid against size().
                    if (Environment.getPlayer().isOnPlayerSide(context) == false) {
                        context.pendingRemoval = true;
                    }
                }
            }
        }
        if (clearPendingZones && !GameState.autoPickItem.isEmpty()) {
            // subList(0, size).clear() empties the list in place, so holders of this list object
            // see it emptied.
            GameState.autoPickItem.subList(0, GameState.autoPickItem.size()).clear();
        }
        if (clearPendingUnits && !GameState.items.isEmpty()) {
            GameState.items.subList(0, GameState.items.size()).clear();
        }
        if (clearTertiary && !GameState.playerInfos.isEmpty()) {
            GameState.playerInfos.subList(0, GameState.playerInfos.size()).clear();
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
        // Returns to the same all-false state the class starts in.
        active = false;
        clearPendingZones = false;
        clearPendingUnits = false;
        clearTertiary = false;
    }

}
