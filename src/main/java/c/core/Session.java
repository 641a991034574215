package c.core;

/** The anti-idle step's switches: its loop runs while running ("giukn") and steps while active (in game). */
public class Session {

    public static boolean running;
    public static boolean active = true;

    /**
     * Unlike GameClient.sleep, an interrupt reaches the caller.
     */
    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
