// Stand-in for the game client's screen size under the e family's names: c.gui.GameWindow's width, and the height.
package e.ui;

import c.gui.GameWindow;

public class Screen extends GameWindow {

    public static int height = 320;
}
