/*
 * Sets LoadWatcher.bossIdle when a chat message contains either of two fixed phrases, checked only
 * while the current Environment is active and Tally.count is above zero.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.game.Tally;
import c.media.Environment;
import c.mod.features.LoadWatcher;

public class ChatWarning {
    public static void checkMessage(int code, String text) {
        if (Environment.current().active && Tally.count > 0) {
            if (text.contains("Sao sư phụ không đánh đi") || text.contains("Why")) {
                LoadWatcher.bossIdle = true;
            }
        }
    }
}
