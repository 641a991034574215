// Stand-in for the game client's screen size under the e family's name: c.gui.GameWindow's width.
package e.view;

import c.gui.GameWindow;

public class Scale extends GameWindow {
}
