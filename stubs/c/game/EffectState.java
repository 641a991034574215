// Stand-in for the game client's active effects on the player (kept by c.game.Inventory, with their level).
package c.game;

public class EffectState {

    public static boolean isActive(int effectId) {
        return Inventory.hasItem(effectId);
    }
}
