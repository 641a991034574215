// Stand-in for the game client's request writer. Each request is logged and changes the stand-in
// world as the game's server would: through a gate or an NPC's menu option the character arrives
// on the next map, item 992 flies to map 160 (from maps 160-163 to map 80), a capsule lists the
// places it flies to, return to town brings the character home alive.
package c.game;

import c.GameState;
import c.Shared.ItemEntry;
import c.media.BossTypes;
import c.media.Environment;
import game.core.GameContext;
import game.core.QuestEntry;
import game.core.Spot;

import java.util.Hashtable;
import java.util.Vector;

public class Service {
    private static Service instance;

    /** The world: map id to its gates (Spot) and to its NPCs (QuestEntry). */
    public static Hashtable gates = new Hashtable();
    public static Hashtable npcs = new Hashtable();
    /** Places a capsule flies to, after the home row. */
    public static int[] capsulePlaces = {0, 7, 14, 5, 13, 20, 24, 25, 26, 27, 47, 19};
    public static Vector log = new Vector();

    private QuestEntry openNpc;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    public static void addGate(int map, int x, int y, boolean enter, int to) {
        list(gates, map).addElement(new Spot(x, y, enter, to));
    }

    public static void addNpc(int map, int id, int x, int y, String[] captions, int[] targets) {
        list(npcs, map).addElement(new QuestEntry(id, x, y, captions, targets));
    }

    private static Vector list(Hashtable table, int map) {
        Vector v = (Vector) table.get(new Integer(map));
        if (v == null) {
            v = new Vector();
            table.put(new Integer(map), v);
        }
        return v;
    }

    /** The character comes onto the map, by the gate that leads back where there is one. */
    public static void arrive(int map) {
        int from = BossTypes.currentMapId;
        BossTypes.currentMapId = map;
        BossTypes.spots = list(gates, map);
        GameContext.quests = list(npcs, map);
        GameState.runtime.shown = null;
        Environment me = Environment.current();
        me.x = 100;
        me.y = 300;
        for (int i = 0; i < BossTypes.spots.size(); i++) {
            Spot s = (Spot) BossTypes.spots.elementAt(i);
            if (s.targetMap == from) {
                me.x = s.x;
                me.y = s.y;
            }
        }
        log.addElement("arrive " + map);
    }

    private void send(String request) {
        log.addElement(request);
        System.out.println("[request] " + request);
    }

    public void useItem(byte type, byte where, byte index, short template) {
        send("useItem " + type + " " + where + " " + index + " " + template);
        Item[] bag = Environment.getPlayer().bagItems;
        int id = index >= 0 && index < bag.length && bag[index] != null ? bag[index].template.id : template;
        if (id == 992) {
            arrive(BossTypes.currentMapId >= 160 && BossTypes.currentMapId <= 163 ? 80 : 160);
        } else if (id == 193 || id == 194) {
            ListPanel panel = GameScreen.listPanel;
            panel.itemNames = new String[capsulePlaces.length + 1];
            panel.itemNames[0] = "Về nhà";
            for (int i = 0; i < capsulePlaces.length; i++) {
                panel.itemNames[i + 1] = BossTypes.names[capsulePlaces[i]];
            }
            panel.type = 14;
            panel.show();
        }
    }

    public void selectMap(int row) {
        send("selectMap " + row);
        ListPanel panel = GameScreen.listPanel;
        if (panel.type == 14 && row >= 0 && row <= capsulePlaces.length) {
            panel.hide();
            arrive(row == 0 ? Environment.current().running + 21 : capsulePlaces[row - 1]);
        }
    }

    public void returnToTown() {
        send("returnToTown");
        Player.myChar().hp = 100;
        Player.myChar().status = 0;
        arrive(Environment.current().running + 21);
    }

    /** Sends the character's position. */
    public void startOneSecond() {
        send("charMove " + Environment.current().x + " " + Environment.current().y);
    }

    /** Goes through the gate where the character stands. */
    public void requestChangeMap() {
        send("requestChangeMap");
        Environment me = Environment.current();
        for (int i = 0; i < BossTypes.spots.size(); i++) {
            Spot s = (Spot) BossTypes.spots.elementAt(i);
            if (Math.abs(s.x - me.x) <= 30 && Math.abs(s.y - me.y) <= 30) {
                arrive(s.targetMap);
                return;
            }
        }
    }

    /** Opens the NPC's menu, or its talk dialog when it has none. */
    public void select(int npc) {
        send("openMenu " + npc);
        openNpc = null;
        GameState.runtime.itemList.items.removeAllElements();
        for (int i = 0; i < GameContext.quests.size(); i++) {
            QuestEntry q = (QuestEntry) GameContext.quests.elementAt(i);
            if (q.info.id == npc) {
                openNpc = q;
            }
        }
        if (openNpc == null) {
            return;
        }
        for (int i = 0; i < openNpc.captions.length; i++) {
            GameState.runtime.itemList.items.addElement(new ItemEntry(openNpc.captions[i]));
        }
        GameState.runtime.shown = openNpc.captions.length > 0 ? GameState.runtime.itemList : GameState.runtime.message;
    }

    /** Confirms an entry of the NPC's menu. */
    public void setState(int npc, int option, int confirm) {
        send("confirmMenu " + npc + " " + option + " " + confirm);
        pick(npc, option);
    }

    public void setSlot(int slot) {
        send("selectZone " + slot);
    }

    public void selectMenu(short npc, byte option) {
        send("menu " + npc + " " + option);
        pick(npc, option);
    }

    public void clearAll() {
        send("finishTalk");
        openNpc = null;
    }

    private void pick(int npc, int option) {
        if (openNpc != null && openNpc.info.id == npc && option >= 0 && option < openNpc.targets.length
                && openNpc.targets[option] >= 0) {
            int to = openNpc.targets[option];
            openNpc = null;
            arrive(to);
        }
    }
}
