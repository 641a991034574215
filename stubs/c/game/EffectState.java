// Stand-in for the game client's active effects on the player: ids here, or with their level in
// c.game.Inventory.
package c.game;

import java.util.Vector;

public class EffectState {

    public static final Vector active = new Vector();

    public static boolean isActive(int effectId) {
        return active.contains(new Integer(effectId)) || Inventory.hasItem(effectId);
    }
}
