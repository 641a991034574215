// Stand-in for the game client's info list (c.media.EntityRegistry) under the name the b family's chat help uses.
package app.core;

import c.media.EntityRegistry;

public class ConfigList extends EntityRegistry {
}
