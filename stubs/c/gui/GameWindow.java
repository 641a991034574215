// Stand-in for the game client's game window: screen width and key input.
package c.gui;

import java.util.Vector;

public class GameWindow {
    public static int width = 240;
    private static GameWindow input = new GameWindow();
    public static Vector keys = new Vector();

    public static GameWindow getInput() {
        return input;
    }

    public void leyPressed(int key) {
        keys.addElement(new Integer(key));
    }
}
