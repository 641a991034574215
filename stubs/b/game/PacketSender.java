// Stand-in: the game client's request writer (c.game.Service) under the name and calls of the b family's special-item bot.
package b.game;

import c.game.Service;

public class PacketSender extends Service {
    private static PacketSender instance;

    public static PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    /** Opens the menu of the NPC. */
    public void sendDelay(int npcId) {
        sendUse(npcId);
    }

    /** Picks an entry of the NPC's menu. */
    public void sendAction(short npcId, byte entry) {
        send(npcId, entry);
    }

    /** Item action on a bag slot. */
    public void sendAction(byte type, byte where, byte index, short templateId) {
        useItem(type, where, index, templateId);
    }

    public void clearPending() {
        clearQueue();
    }
}
