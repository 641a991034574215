// Stand-in for the game client's game screen (c.core.GameCanvas) under the name the e config form uses: the screen
// itself, whether the overlay hides the icon, the screen size and the alert line.
package e.main;

import c.core.GameCanvas;
import c.game.GameController;

import javax.microedition.lcdui.Displayable;

public class GameScreen extends GameCanvas {

    public static Displayable canvas = GameController.current();
    public static boolean hideOverlay;

    public static void showAlert(String text) {
        showMessage(text);
    }
}
