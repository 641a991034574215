// Stand-in for the game client's popup menu: opens a list of commands in the game screen's menu view.
package c.ui;

import c.core.game;

public class Menu {

    public void open(NamedVector commands) {
        game.menus.show(commands);
    }
}
