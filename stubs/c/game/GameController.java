// Stand-in for the game client's controller: the Runnable started last at start, the game screen's frame loop.
package c.game;

import c.core.GameCanvas;

public class GameController {

    public static GameCanvas current() {
        return GameCanvas.instance;
    }
}
