package c.game;

/** Seconds as text: "45s", "2ph05s", "3h07ph". */
public class TimeFormat {

    public static String format(int seconds) {
        if (seconds >= 3600) {
            return formatLong(seconds);
        }
        if (seconds < 60) {
            return seconds + "s";
        }
        int s = seconds % 60;
        return seconds / 60 + "ph" + (s < 10 ? "0" : "") + s + "s";
    }

    public static String formatLong(int seconds) {
        int m = seconds / 60 % 60;
        return seconds / 3600 + "h" + (m < 10 ? "0" : "") + m + "ph";
    }
}
