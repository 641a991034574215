package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import d.game.Combat;
import d.core.Session;

public class ChatWarning {
    public static void checkMessage(int code, String text) {
        if (Session.getMaster().fighting && Combat.targets > 0) {
            // The code is ignored. The flag is set only during a fight with at least one target.
            if (text.contains("Sao sư phụ không đánh đi") || text.contains("Why")) {
                Flusher.flag = true;
            }
        }
    }
}
