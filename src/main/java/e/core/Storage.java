package e.core;

import c.media.ConfigStore;

/** The settings store (c.media.ConfigStore) under the names the e settings accessor calls. */
public class Storage extends ConfigStore {

    /**
     * read and write are the store's get and set, under the same key.
     */
    public static String read(String key) {
        return get(key);
    }

    public static void write(String key, String value) {
        set(key, value);
    }
}
