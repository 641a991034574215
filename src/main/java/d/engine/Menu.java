package d.engine;

import c.common.VMenu;

/** The d quick menu's list: c.common.VMenu. */
public class Menu extends VMenu {

    /**
     * Passes the name unchanged to VMenu.
     */
    public Menu(String name) {
        super(name);
    }
}
