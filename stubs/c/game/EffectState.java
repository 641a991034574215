// Stand-in for the game client's effect state: the ids of the effects active on the player.
package c.game;

import java.util.Vector;

public class EffectState {

    public static final Vector active = new Vector();

    public static boolean isActive(int id) {
        return active.contains(Integer.valueOf(id));
    }
}
