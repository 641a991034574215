package e.Preferences.SessionRegistry;

import c.features.bossnotice.ConfigReader;

/** The typed settings accessor (c.features.bossnotice.ConfigReader) under the name the e settings form uses. */
public class StorageBridge extends ConfigReader {
}
