// Stand-in for the game client's server text line: shows the text and hands it on to the mod's text hooks.
package c.client;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.mod.features.BossFilter;

public class TextDisplay {

    private static final TextDisplay instance = new TextDisplay();

    public String text;

    public static TextDisplay getInstance() {
        return instance;
    }

    public void setText(String s) {
        text = s;
        String low = s.toLowerCase();
        if (low.indexOf("boss ") >= 0 && (low.indexOf(" vừa xuất hiện tại ") > 0
                || low.indexOf(" appear at ") > 0 || low.indexOf(" muncul di ") > 0)) {
            BossNotifier.getInstance().add(s);
        }
        BossFilter.check(0, s);
    }
}
