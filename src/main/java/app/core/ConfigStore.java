package app.core;

/** The settings store (c.media.ConfigStore) under the name and calls of the b family's settings accessor. */
public class ConfigStore extends c.media.ConfigStore {

    public static String getValue(String key) {
        return get(key);
    }

    public static void setValue(String key, String value) {
        set(key, value);
    }
}
