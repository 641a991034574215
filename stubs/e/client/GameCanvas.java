// Stand-in for the game client's game window under the e family's name: c.gui.GameWindow (width, key input).
package e.client;

import c.gui.GameWindow;

public class GameCanvas extends GameWindow {

    public static GameWindow getInstance() {
        return getInput();
    }
}
