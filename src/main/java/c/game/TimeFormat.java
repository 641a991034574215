package c.game;

/** Time texts of the c family. */
public class TimeFormat {

    /** Hours and minutes, as "XhYYph": 3661 seconds show as "1h01ph". */
    public static String formatLong(int seconds) {
        int minutes = seconds / 60 % 60;
        return seconds / 3600 + "h" + (minutes < 10 ? "0" : "") + minutes + "ph";
    }
}
