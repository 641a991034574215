// Stand-in for the game client's titled list of menu commands (the menu view's VMenu).
package c.ui;

import c.common.VMenu;

public class NamedVector extends VMenu {

    public NamedVector(String name) {
        super(name);
    }
}
