// Stand-in for the game client's titled list of menu commands, as the route browser copy names it.
package widgets;

import c.ui.NamedVector;

public class Menu extends NamedVector {

    public Menu(String name) {
        super(name);
    }
}
