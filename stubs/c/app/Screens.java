// Stand-in for the game client's screen holder: the screen shown at start.
package c.app;

import c.game.GameController;

import javax.microedition.lcdui.Displayable;

public class Screens {
    public static Displayable current = GameController.current();
}
