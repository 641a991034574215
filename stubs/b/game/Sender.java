// Stand-in: the game client's request writer (c.game.Service) under the name and calls of the b family's up-set bot.
package b.game;

import c.game.Service;

public class Sender extends Service {
    private static Sender instance;

    public static Sender newPacket() {
        if (instance == null) {
            instance = new Sender();
        }
        return instance;
    }

    /** Sale of bag slot index. */
    public void write(byte type, byte where, short index) {
        send(type, where, index);
    }

    /** Opens the menu of the NPC. */
    public void writeInt(int npcId) {
        sendUse(npcId);
    }

    /** Picks an entry of the NPC's menu. */
    public void write(short npcId, byte entry) {
        send(npcId, entry);
    }

    /** Buys the item. */
    public void write(byte type, int itemId, int quantity) {
        send(type, itemId, quantity);
    }

    /** Changes zone; -1 picks one at random. */
    public void writeId(int zone) {
        sendSlot(zone);
    }
}
