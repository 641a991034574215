package app.core2;

import c.media.ConfigStore;

/** The settings store (c.media.ConfigStore) under the name the e settings form uses. */
public class SettingsStore extends ConfigStore {
}
