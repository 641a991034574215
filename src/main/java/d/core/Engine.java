package d.core;

/**
 * The special-item bot's switches: its loop runs while inverted (the bot is on) and acts while
 * active (in game). On map 176 it records there that a client is held.
 */
public class Engine {
    private static Engine instance;
    public static boolean inverted;
    /**
     * The bot starts off but active.
     */
    public static boolean active = true;
    public int mapIndex;
    public boolean connected;

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    /**
     * An interrupt ends the wait early and is swallowed, leaving the interrupt status cleared.
     */
    public static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
