// Stand-in for the game client's time formatter (c.game.TimeFormat) under the name of the up-set farming copy.
package game;

public class TimeFormat extends c.game.TimeFormat {

    public static String formatSeconds(int seconds) {
        return format(seconds);
    }
}
