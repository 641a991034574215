package e.Preferences.SessionRegistry;

/** The auto pick lists of the e settings form: item names and item ids. */
public class RequestThrottle {
    public static String canPick;
    public static String canPickId;
}
