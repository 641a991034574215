package e.app.Preferences;

import c.mod.bossnotice.Notice;

/** The map travel (xmap) under the name the quick menu opens its Load Map list by. */
public class MapLoader extends Notice {
}
