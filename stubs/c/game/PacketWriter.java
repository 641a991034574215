// Stand-in: the game client's request writer (c.game.Service) under the name PacketWriter.
package c.game;

public class PacketWriter extends Service {
    private static PacketWriter instance;

    public static PacketWriter getInstance() {
        if (instance == null) {
            instance = new PacketWriter();
        }
        return instance;
    }
}
