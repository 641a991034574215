// Stand-in for the game client's titled list of menu commands, as the route map copy names it.
package game;

import c.ui.NamedVector;

public class MenuGroup extends NamedVector {

    public MenuGroup(String name) {
        super(name);
    }
}
