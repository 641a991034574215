// Stand-in: the game client's game screen (c.core.game) under the name the b family's quick menu uses, with its popup menu.
package b.ui;

import c.core.game;
import c.game.GameScreen;
import c.ui.Menu;

public class MainCanvas extends game {

    public static final Menu menu = GameScreen.menu;
}
