package e.Preferences.SessionRegistry;

/** The master HP/MP bean buff settings of the e settings form. */
public class BuffConfig {
    public static boolean isBuff;
    /**
     * Percent thresholds, zero until they are set.
     */
    public static int hpBuff;
    public static int mpBuff;
}
