// Stand-in for the game client's menu under the e family's name: c.common.VMenu.
package e.ui;

import c.common.VMenu;

public class Menu extends VMenu {

    public Menu(String name) {
        super(name);
    }
}
