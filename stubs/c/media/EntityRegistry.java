// Stand-in for the game client's info list that its list panel shows.
package c.media;

import java.util.Vector;

public class EntityRegistry {
    public static final Vector entries = new Vector();
}
