// Stand-in: the game client's game screen (c.core.GameCanvas) under the name the b family's config form uses,
// with its message line and the settings store it saves to.
package b.core;

import c.core.GameCanvas;
import c.media.ConfigStore;

public class Main extends GameCanvas {

    public static void putString(String key, String value) {
        ConfigStore.saveString(key, value);
    }

    public static void log(String text) {
        showMessage(text);
    }
}
