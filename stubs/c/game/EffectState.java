// Stand-in for the game client's effects on the character (minimal call target for ItemHelper).
package c.game;

import java.util.Vector;

public class EffectState {
    public static Vector active = new Vector();

    public static boolean isActive(int id) {
        return active.contains(new Integer(id));
    }
}
