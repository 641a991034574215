package client.auto;

import c.features.bossnotice.ConfigReader;

/** The settings lookup of the navigator copy, passed on to the settings accessor. */
public class Prefs {

    /**
     * The key goes to ConfigReader.getBoolean as given, and no default is applied here.
     */
    public static boolean read(String key) {
        return ConfigReader.getBoolean(key);
    }
}
