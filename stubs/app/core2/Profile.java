// Stand-in for the game client's info list entry (c.media.ConfigEntry) under the e family's name.
package app.core2;

import c.media.ConfigEntry;

public class Profile extends ConfigEntry {
}
