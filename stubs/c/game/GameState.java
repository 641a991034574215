// Stand-in for the game client's world state: what is on the current map, and the player's skill bar.
package c.game;

import c.core.GlobalState;
import c.media.Environment;

import java.util.ArrayList;
import java.util.List;

public class GameState {

    /** Other characters on the map (Environment). */
    public static List environments = new ArrayList();
    /** Monsters (Environment). */
    public static List autoPickItem = new ArrayList();
    /** NPCs (Environment). */
    public static List items = new ArrayList();
    /** Items lying on the map (Environment). */
    public static List playerInfos = new ArrayList();

    /** The skill bar's ten slots. */
    public static Timer[] timers = new Timer[10];
    private static final TimerBar timerBar = new TimerBar();

    private static final long start = System.currentTimeMillis();

    public static TimerBar getTimerBar() {
        return timerBar;
    }

    /** Game time in milliseconds. */
    public static int time() {
        return (int) (System.currentTimeMillis() - start);
    }

    /**
     * One world frame: drops the characters marked for removal, counts the bean gifts on their clan
     * requests and plays the effects on.
     */
    public static void update() {
        GlobalState.currentTick++;
        for (int i = environments.size() - 1; i >= 0; i--) {
            if (((Environment) environments.get(i)).pendingRemoval) {
                environments.remove(i);
            }
        }
        while (!Service.gifts.isEmpty()) {
            int id = ((Integer) Service.gifts.remove(0)).intValue();
            for (int i = 0; i < Interval.entries.size(); i++) {
                Interval request = (Interval) Interval.entries.elementAt(i);
                if (request.itemId == id) {
                    request.index++;
                }
            }
        }
        for (int i = TaskBase.tasks.size() - 1; i >= 0; i--) {
            ((TaskBase) TaskBase.tasks.elementAt(i)).update();
        }
    }
}
