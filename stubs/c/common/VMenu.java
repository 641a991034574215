// Stand-in for the game client's menu: a named list of menu items.
package c.common;

import java.util.Vector;

public class VMenu extends Vector {
    public String name;

    public VMenu(String name) {
        this.name = name;
    }
}
