// Stand-in for the game client's controller: the Runnable started last at start, the game screen's frame loop.
package c.game;

import c.core.GameCanvas;

public class GameController {

    public static synchronized GameCanvas current() {
        if (GameCanvas.instance == null) {
            new GameCanvas();
        }
        return GameCanvas.instance;
    }
}
