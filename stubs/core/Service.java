// Stand-in for the game client's request writer as the NPC step copy names it.
package core;

public class Service extends c.game.Service {
    private static Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void openMenu(int npc) {
        select(npc);
    }

    public void confirmMenu(int npc, int option, int confirm) {
        setState(npc, option, confirm);
    }

    public void selectZone(int zone) {
        setSlot(zone);
    }

    public void finishTalk() {
        clearAll();
    }
}
