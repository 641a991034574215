package e.core.Preferences;

import c.mod.features.LoadWatcher;

/** The auto-disciple switches and call (c.mod.features.LoadWatcher) under the name the e chat hook and HUD use. */
public class Flusher extends LoadWatcher {
}
