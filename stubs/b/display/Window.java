// Stand-in for the game client's game window (c.gui.GameWindow) under the name the b family's up-set bot uses.
package b.display;

import c.gui.GameWindow;

public class Window extends GameWindow {
}
