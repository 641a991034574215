// Stand-in for the game client's info list (c.media.EntityRegistry) under the e family's names.
package app.core2;

import c.media.EntityRegistry;

import java.util.Vector;

public class ProfileRegistry extends EntityRegistry {

    public static final Vector profiles = entries;
}
