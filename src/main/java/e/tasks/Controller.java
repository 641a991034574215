package e.tasks;

import c.media.Clock;

/** The bots' clock under the name the e junk drop uses: c.media.Clock (running, and sleep as its pause). */
public class Controller extends Clock {

    /**
     * Sleeping is the clock's pause for the same number of milliseconds.
     */
    public static void sleep(long millis) throws InterruptedException {
        pause(millis);
    }
}
