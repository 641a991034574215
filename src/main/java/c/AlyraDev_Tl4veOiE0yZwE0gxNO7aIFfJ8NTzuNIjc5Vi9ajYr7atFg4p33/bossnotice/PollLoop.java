package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.media.Environment;
import c.client.Mouse;
import c.core.Session;

/**
 * Runs until Session.running is false. Each round waits one second, plus two more seconds while
 * the session is inactive.
 */
public class PollLoop implements Runnable {
    @Override
    public void run() {
        while (Session.running) {
            try {
                Session.pause(1000L);
                if (!Session.active) {
                    Session.pause(2000L);
                    continue;
                }

                // Each of these checks ends the round early and skips the two moves below.
                if (Environment.current().hp == 0) {
                    continue;
                }

                if (Environment.current().inCombat) {
                    continue;
                }

                if (Environment.current().dialogOpen) {
                    continue;
                }

                if (Environment.current().logValue100Again()) {
                    continue;
                }

                // step one unit along y and back again
                Mouse.instance().moveTo(Environment.current().x, Environment.current().y + 1);
                Session.pause(500L);
                Mouse.instance().moveTo(Environment.current().x, Environment.current().y - 1);
            } catch (Exception e) { /* do nothing */ }
        }
    }
}
