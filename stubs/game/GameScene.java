// Stand-in for the game client's game screen state (c.game.Player: the zone's other characters and the
// screen's auto-attack step), under the names the actor attacker copy uses.
package game;

import java.util.Vector;

public class GameScene extends c.game.Player {
    public static Vector items = bossList;
    private static final GameScene scene = new GameScene();
    public int autoState;

    public static GameScene checkExpired() {
        return scene;
    }
}
