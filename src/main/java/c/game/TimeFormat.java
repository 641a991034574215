package c.game;

/** Time texts over an hour: 3725 seconds gives "1h02ph". */
public class TimeFormat {

    public static String formatLong(int seconds) {
        int minutes = seconds / 60 % 60;
        return seconds / 3600 + "h" + (minutes < 10 ? "0" : "") + minutes + "ph";
    }
}
