/*
 * Loops while Session.running holds, pausing on each pass; when the session is active and the
 * Environment shows nonzero hp, no combat, no open dialog and no logValue100Again, it moves the
 * Mouse to y+1, pauses, then moves it to y-1.
 */
package app.talleLor;

import c.client.Mouse;
import c.core.Session;
import c.media.Environment;

public class MacroRunner implements Runnable {
    // ==================== MEMBERS ====================
    // (none)

    // ==================== METHODS ====================
    @Override
    public void run() {
        while (Session.running) {
            // Exceptions are swallowed so one failed pass does not end the loop.
            try {
                Session.pause(1000L);
                if (!Session.active) {
                    Session.pause(2000L);
                    continue;
                }

                if (Environment.current().hp == 0 || Environment.current().inCombat || Environment.current().dialogOpen || Environment.current().logValue100Again())
                    continue;

                // step one unit away and back again
                Mouse.instance().moveTo(
                    Environment.current().x,
                    Environment.current().y + 1);

                Session.pause(500L);
                Mouse.instance().moveTo(
                    Environment.current().x,
                    Environment.current().y - 1);
            } catch (Exception ignored) {}
        }
    }
}
