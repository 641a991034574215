package e.features.session;

import c.media.ConfigStore;

/** The settings store (c.media.ConfigStore) under the name the e config form uses. */
public class PreferenceStore extends ConfigStore {

    /**
     * The key and value go to ConfigStore.set unchanged.
     */
    public static void save(String key, String value) {
        set(key, value);
    }
}
