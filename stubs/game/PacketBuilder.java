// Stand-in for the game client's request writer (c.game.PacketWriter) under the names of the up-set farming copy.
package game;

import c.game.PacketWriter;

public class PacketBuilder extends PacketWriter {
    private static PacketBuilder instance;

    public static PacketBuilder builder() {
        if (instance == null) {
            instance = new PacketBuilder();
        }
        return instance;
    }

    public void write(byte type, byte where, short index) {
        send(type, where, index);
    }

    public void write(short npcId, byte entry) {
        send(npcId, entry);
    }

    public void write(byte type, int itemId, int quantity) {
        send(type, itemId, quantity);
    }

    public void send(int npcId) {
        sendUse(npcId);
    }

    public void sendMode(int zone) {
        sendSlot(zone);
    }
}
