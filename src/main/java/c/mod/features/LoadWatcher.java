package c.mod.features;

/** Auto-disciple state: the disciple's "why don't you fight" call, and the auto-disciple switch. */
public class LoadWatcher {
    public static boolean bossIdle;
    public static boolean ready;
}
