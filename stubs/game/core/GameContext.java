// Stand-in for the game client's map content: the NPCs of the current map.
package game.core;

import java.util.Vector;

public class GameContext {
    /** QuestEntry */
    public static Vector quests = new Vector();
}
