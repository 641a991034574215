// Stand-in: the game client's request writer (c.game.Service) under the name the anti-idle step
// and the zone change use.
package c.client;

import c.game.Service;

public class Mouse extends Service {
    private static Mouse instance;

    public static Mouse instance() {
        if (instance == null) {
            instance = new Mouse();
        }
        return instance;
    }
}
