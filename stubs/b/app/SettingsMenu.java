// Stand-in: the game client's game screen (c.core.GameCanvas, with its message line) under the name the b family's
// settings form returns to.
package b.app;

import c.core.GameCanvas;

public class SettingsMenu extends GameCanvas {
}
