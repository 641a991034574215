// Stand-in for the game client's menu item (c.common.MenuItem) under the name the b family's quick menu uses.
package b.game;

import c.common.MenuItem;
import c.common.MenuListener;

public class MenuCommand extends MenuItem {

    public MenuCommand(String caption, MenuListener listener, int id, Object data) {
        super(caption, listener, id, data);
    }
}
