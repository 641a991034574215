package c.media;

import java.util.Hashtable;

/** The settings store (minimal call target for ConfigReader, held in memory). */
public class ConfigStore {
    private static Hashtable values = new Hashtable();

    public static String get(String key) {
        return (String) values.get(key);
    }

    public static void set(String key, String value) {
        values.put(key, value);
    }
}
