// Stand-in for the game client's time formatter: seconds as hours, minutes and seconds.
package c.game;

public class TimeFormat {

    /** "45s", "2ph5s", then formatLong from an hour up. */
    public static String format(int seconds) {
        if (seconds >= 3600) {
            return formatLong(seconds);
        }
        return seconds < 60 ? seconds + "s" : seconds / 60 + "ph" + seconds % 60 + "s";
    }

    public static String formatLong(int seconds) {
        return seconds / 3600 + "h" + seconds % 3600 / 60 + "ph" + seconds % 60 + "s";
    }
}
