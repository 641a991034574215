// Stand-in for the game client's game window (c.gui.GameWindow) under the names of the up-set farming copy.
package view;

import c.gui.GameWindow;

public class GameView extends GameWindow {

    public static GameWindow input() {
        return getInput();
    }
}
