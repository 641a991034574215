/*
 * Four static switches choose what prune() empties in shared game state: environments not on the
 * player's side are only flagged for removal, while the auto-pick, item and player-info lists are
 * emptied outright. clears() turns every switch off.
 */
package d.client.ClientConfig;

import c.game.GameState;
import c.media.Environment;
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
        if (enabled && !GameState.environments.isEmpty()) {
            for(int i = 0; i < GameState.environments.size(); ++i) {
                Environment session = (Environment)GameState.environments.get(i);
                if (!Environment.getPlayer().isOnPlayerSide(session)) {
                    // Flagging instead of removing keeps the list size and indices stable while
                    // the loop walks it.
                    session.pendingRemoval = true;
                }
            }
        }

        if (active && !GameState.autoPickItem.isEmpty()) {
            // Clearing a subList view that spans the whole size empties the backing list itself.
            GameState.autoPickItem.subList(0, GameState.autoPickItem.size()).clear();
        }

        if (pendingStart && !GameState.items.isEmpty()) {
            GameState.items.subList(0, GameState.items.size()).clear();
        }

        if (dirtyTimers && !GameState.playerInfos.isEmpty()) {
            GameState.playerInfos.subList(0, GameState.playerInfos.size()).clear();
        }

    }

    public static void cinitclone() {}

    public static void clears() {
        enabled = false;
        active = false;
        pendingStart = false;
        dirtyTimers = false;
    }
}
