// Stand-in for the game client's session requests: removing a character, the teleport index.
package c.app;

import c.game.GameState;
import c.game.Player;
import c.media.Environment;

public class Session {

    private static final Session instance = new Session();
    public int teleportIndex = -1;

    public static Session getInstance() {
        return instance;
    }

    /** The character with this id leaves the screen (on the next world frame) and the zone. */
    public void removeActor(int id) {
        System.out.println("request: removeActor " + id);
        Object[] others = GameState.environments.toArray();
        for (int i = 0; i < others.length; i++) {
            Environment other = (Environment) others[i];
            if (other.serial == id) {
                other.pendingRemoval = true;
                Player.bossList.removeElement(other);
            }
        }
    }

    public void findTeleportIndex(int index) {
        System.out.println("request: teleport " + index);
        teleportIndex = index;
    }
}
