// Stand-in for the game client's time text under the name the e farming bot uses: c.game.TimeFormat.
package e.game;

import c.game.TimeFormat;

public class TextUtil extends TimeFormat {

    public static String formatDuration(int seconds) {
        return format(seconds);
    }
}
