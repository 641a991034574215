// Stand-in for the game client's time formatter: seconds as hours, minutes and seconds.
package c.game;

public class TimeFormat {

    public static String formatLong(int seconds) {
        return seconds / 3600 + "h" + seconds % 3600 / 60 + "ph" + seconds % 60 + "s";
    }
}
