package e.net;

import c.app.ClientController;
import c.core.GameCanvas;
import c.game.GameController;

/** The client's worker thread: c.app.ClientController; its main flag is the game controller's screen. */
public class Worker extends ClientController {

    /**
     * Asks GameController for the current canvas on every call; nothing is kept here.
     */
    public static GameCanvas getMainFlag() {
        return GameController.current();
    }
}
