package c.feature;

/** State of the mod's automatic jobs. */
public class AutoState {
    /** A go-back to the stored map is pending. */
    public static boolean flushPending;
}
