package e.Preferences.SessionRegistry;

/** The disciple-up switches of the e settings form: atd, atdhp, adanh, adanhxa, neboss. */
public class Flusher {
    /**
     * Every switch starts false.
     */
    public static boolean active;
    public static boolean fastMode;
    public static boolean paused;
    public static boolean flagged;
    public static boolean checkEnabled;
}
