// Stand-in for the game client's map view as the boss overlay reads it: the characters on the map and the camera.
package c.base;

import c.game.GameState;

import java.util.List;

public class BossState {
    public static List bosses = GameState.environments;
    public static int offsetX;
    public static int offsetY;
}
