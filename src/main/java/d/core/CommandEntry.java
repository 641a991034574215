package d.core;

import c.media.ConfigEntry;

/** An entry of the game's info list: c.media.ConfigEntry. */
public class CommandEntry extends ConfigEntry {
}
