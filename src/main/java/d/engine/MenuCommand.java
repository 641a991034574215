package d.engine;

import c.common.MenuItem;
import c.common.MenuListener;

/** The d quick menu's entry: c.common.MenuItem. */
public class MenuCommand extends MenuItem {

    /**
     * Passes caption, listener, id and data unchanged to MenuItem.
     */
    public MenuCommand(String caption, MenuListener listener, int id, Object data) {
        super(caption, listener, id, data);
    }
}
