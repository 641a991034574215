// Stand-in for the game client's panels as the NPC step copy names them: what is shown.
package core;

import c.Shared.GameSession;

public class Panel {

    public static Object getCurrent() {
        return GameSession.getStatus();
    }
}
