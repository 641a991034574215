// Stand-in for the game client's map state under the e family's name: c.media.BossTypes (busy: the map is changing).
package e.game;

import c.media.BossTypes;

public class BossConstants extends BossTypes {

    public static boolean isBusy() {
        return talleLor();
    }
}
