// Stand-in for the game client's map state and item requests under the e family's name: c.media.BossTypes, requests
// through c.game.Service.
package app.core2;

import c.game.Service;
import c.media.BossTypes;

public class Character extends BossTypes {

    private static final Character instance = new Character();

    /** The player's planet. */
    public static byte planetId;

    public static Character instance() {
        return instance;
    }

    public void useItemAt(byte type, byte where, byte index, short templateId) {
        Service.getInstance().useItem(type, where, index, templateId);
    }
}
