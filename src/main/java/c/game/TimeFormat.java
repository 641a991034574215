package c.game;

/** Long durations as hours and minutes (minimal call target for ItemHelper). */
public class TimeFormat {

    public static String formatLong(int seconds) {
        return seconds / 3600 + "h" + seconds % 3600 / 60 + "ph";
    }
}
