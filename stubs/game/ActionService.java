// Stand-in for the game client's request writer (c.game.Service), under the names the actor attacker
// copy uses.
package game;

import java.util.Vector;

public class ActionService extends c.game.Service {
    private static ActionService instance;

    public static ActionService getInstance() {
        if (instance == null) {
            instance = new ActionService();
        }
        return instance;
    }

    public void sendAttack(Vector monsters, Vector characters, int type) {
        send(monsters, characters, type);
    }
}
