// Stand-in for the game client's request writer: each request is logged and changes the stand-in world
// as the game's server would: through a gate or an NPC's menu option the character arrives on the next
// map, item 992 flies to map 160 (from maps 160-163 to map 80), a capsule lists the places it flies to,
// return to town brings the character home alive.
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

    private static final Service instance = new Service();

    /** The requests sent, oldest first. */
    public final Vector log = new Vector();

    /** The world: map id to its gates (Spot) and to its NPCs (QuestEntry). */
    public static Hashtable gates = new Hashtable();
    public static Hashtable npcs = new Hashtable();
    /** Places a capsule flies to, after the home row. */
    public static int[] capsulePlaces = {0, 7, 14, 5, 13, 20, 24, 25, 26, 27, 47, 19};

    private QuestEntry openNpc;

    public static Service getInstance() {
        return instance;
    }

    public void log(String request) {
        log.addElement(request);
        System.out.println("request: " + request);
    }

    /** Uses one of the held items with this id: its quantity drops, and the last one leaves the bag. */
    public void useItem(byte type, byte where, byte index, short templateId) {
        log("useItem " + type + " " + where + " " + index + " " + templateId);
        Item[] bag = Environment.getPlayer().bagItems;
        int id = index >= 0 && index < bag.length && bag[index] != null ? bag[index].template.id : templateId;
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
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].template.id == templateId) {
                if (--bag[i].quantity <= 0) {
                    bag[i] = null;
                }
                return;
            }
        }
    }

    public void move(byte type, int value) {
        log("move " + type + " " + value);
    }

    public void startTwoSeconds() {
        log("startTwoSeconds");
    }

    public void turn(byte type, byte value) {
        log("turn " + type + " " + value);
    }

    public static void addGate(int map, int x, int y, boolean enter, int to) {
        list(gates, map).addElement(new Spot(x, y, enter, to));
    }

    /** Gates both ways between two maps, on the ground (y 240), 150 px apart on each map. */
    public static void link(int a, int b) {
        addGate(a, 60 + 150 * list(gates, a).size(), 240, false, b);
        addGate(b, 60 + 150 * list(gates, b).size(), 240, false, a);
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
    }

    public void selectMap(int row) {
        log("selectMap " + row);
        ListPanel panel = GameScreen.listPanel;
        if (panel.type == 14 && row >= 0 && row <= capsulePlaces.length) {
            panel.hide();
            arrive(row == 0 ? Environment.current().running + 21 : capsulePlaces[row - 1]);
        }
    }

    public void returnToTown() {
        log("returnToTown");
        Player.myChar().hp = 100;
        Player.myChar().status = 0;
        arrive(Environment.current().running + 21);
    }

    /** Goes through the gate where the character stands. */
    public void requestChangeMap() {
        log("requestChangeMap");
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
        log("openMenu " + npc);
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
        log("confirmMenu " + npc + " " + option + " " + confirm);
        pick(npc, option);
    }

    public void setSlot(int slot) {
        log("selectZone " + slot);
    }

    public void selectMenu(short npc, byte option) {
        log("menu " + npc + " " + option);
        pick(npc, option);
    }

    public void clearAll() {
        log("finishTalk");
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
