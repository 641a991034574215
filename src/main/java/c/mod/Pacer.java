package c.mod;

/** Sleeps for the mod's tasks. */
public class Pacer {

    public static void pause(long ms) {
        try {
            // An interrupt ends the pause early and is swallowed, not rethrown.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }
}
