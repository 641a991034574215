// Stand-in for the game client's game screen (c.core.game: its paused overlay, menu view and size),
// under the names the game/talleLor quick menu copy uses.
package game.talleLor;

import c.common.MenuView;
import c.core.GameCanvas;
import c.core.game;

public class Screen {
    public static final Screen display = new Screen();

    public final GameCanvas.Overlay overlay = GameCanvas.overlay;
    public final MenuView menuView = game.menus;
    public int width = GameCanvas.screenWidth;
    public int height = GameCanvas.screenHeight;
}
