package e.Preferences.SessionRegistry;

/** The zone change by time settings of the e settings form: the interval in milliseconds and the zones. */
public class Fonts {
    /**
     * The interval is in milliseconds. zoneNames is null until assigned.
     */
    public static long zoneTime;
    public static String zoneNames;
}
