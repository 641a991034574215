package d.core;

import c.media.EntityRegistry;

/** The game's info list: c.media.EntityRegistry. */
public class CommandHolder extends EntityRegistry {
}
