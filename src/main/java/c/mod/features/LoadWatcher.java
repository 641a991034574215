package c.mod.features;

/**
 * Auto-disciple switches (atd, atdhp, adanh, adanhxa, neboss; the settings form calls them
 * PetSettings) and the disciple's "why don't you fight" call.
 */
public class LoadWatcher {
    public static boolean enabled;
    public static boolean limitsEnabled;
    public static boolean autoAttack;
    public static boolean debug;
    public static boolean changeZone;
    /**
     * ChatWarning.checkMessage sets this during a fight, and that method never clears it.
     */
    public static boolean bossIdle;
}
