// Stand-in for the game client's effects on the player: the ids of the active ones.
package c.game;

import java.util.Vector;

public class EffectState {

    public static final Vector active = new Vector();

    public static boolean isActive(int id) {
        return active.contains(new Integer(id));
    }
}
