// Stand-in for the game client's titled list of menu commands.
package c.ui;

import java.util.Vector;

public class NamedVector extends Vector {
    public String name;

    public NamedVector(String name) {
        this.name = name;
    }
}
