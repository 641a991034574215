// Stand-in: the game client's request writer (c.game.Service) under the names the e farming bot uses.
package e.game;

public class Service extends c.game.Service {
    private static Service instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    public void saleItem(byte type, byte where, short index) {
        send(type, where, index);
    }

    public void openMenu(int npcId) {
        sendUse(npcId);
    }

    public void confirmMenu(short npcId, byte entry) {
        send(npcId, entry);
    }

    public void buyItem(byte type, int itemId, int quantity) {
        send(type, itemId, quantity);
    }

    public void changeZone(int zone) {
        sendSlot(zone);
    }
}
