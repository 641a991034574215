// Stand-in for the game client's active effects on the player (c.game.EffectState) under the name and call the b family's utilities use.
package app.core;

import c.game.EffectState;

public class FeatureFlags extends EffectState {

    public static boolean isEnabled(int effectId) {
        return isActive(effectId);
    }
}
