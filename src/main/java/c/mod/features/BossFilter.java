/*
 * Sets LoadWatcher.bossIdle when a message contains either phrase, only while the current
 * environment is active and Tally.count is positive.
 */
package c.mod.features;

import c.media.Environment;
import c.game.Tally;

public class BossFilter {

    public static void check(int msgType, String message) {
        if (!Environment.current().active || Tally.count <= 0) {
            return;
        }

        if (message.contains("Sao sư phụ không đánh đi")
                || message.contains("Why")) {
            LoadWatcher.bossIdle = true;
        }
    }
}
