// Stand-in: the game client's request writer (c.game.Service) under the name the b family's junk drop uses.
package game.data;

import c.game.Service;

public class PacketSender extends Service {
    private static PacketSender instance;

    public static PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }
}
