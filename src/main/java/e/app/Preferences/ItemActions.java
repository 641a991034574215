package e.app.Preferences;

import e.tools.Preferences.GameUtils;

/** The mod utilities (GameUtils) under the name the quick menu uses. */
public class ItemActions extends GameUtils {
}
