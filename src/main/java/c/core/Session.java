package c.core;

/** The anti-idle step's switches: the loop runs while running, and steps while active ("giukn"). */
public class Session {

    public static boolean running = true;
    public static boolean active;

    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
