// Stand-in for the game client's time formatter (c.game.TimeFormat) under the name and call the b family's utilities use.
package app.core;

import c.game.TimeFormat;

public class TimeFormatter extends TimeFormat {

    public static String formatHours(int seconds) {
        return formatLong(seconds);
    }
}
