// Stand-in for the game client's game screen (c.core.GameCanvas) under the name the e settings form uses: the main
// screen and its message line.
package e.client;

import c.core.GameCanvas;
import c.game.GameController;

import javax.microedition.lcdui.Displayable;

public class ClientConfig extends GameCanvas {

    public static Displayable mainScreen = GameController.current();

    public static void put(String text) {
        showMessage(text);
    }
}
