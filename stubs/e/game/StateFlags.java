// Stand-in for the player's running effects under the e family's name: c.game.EffectState (set: active).
package e.game;

import c.game.EffectState;

public class StateFlags extends EffectState {

    public static boolean isSet(int effectId) {
        return isActive(effectId);
    }
}
