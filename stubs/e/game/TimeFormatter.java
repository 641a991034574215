// Stand-in for the game client's time text under the e family's name: c.game.TimeFormat (hours as its long form).
package e.game;

import c.game.TimeFormat;

public class TimeFormatter extends TimeFormat {

    public static String formatHours(int seconds) {
        return formatLong(seconds);
    }
}
