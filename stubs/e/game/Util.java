// Stand-in for the game client's number text under the name the e boss overlay uses: c.base.Numbers.
package e.game;

import c.base.Numbers;

public class Util extends Numbers {

    public static String formatNumber(long value) {
        return format(value);
    }
}
