// Stand-in for the game client's request writer (Service). Each request is logged and changes the
// stand-in world as the game's server would: a use spends the item, a sale empties the slot, a
// purchase fills one, a drop empties one, a pick moves the ground item into the bag, a move or zone
// change moves the player; through a gate or an NPC's menu option the player arrives on the next map,
// item 992 flies to map 160 (from maps 160-163 to map 80) and stays, a capsule lists the places it flies to,
// return to town brings the player home alive.
package c.game;

import c.GameState;
import c.Shared.ItemEntry;
import game.core.GameContext;
import game.core.QuestEntry;
import game.core.Spot;

import c.media.BossTypes;
import c.media.CacheEntry;
import c.media.Environment;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

public class Service {
    private static final Service instance = new Service();
    /** The requests sent, oldest first. */
    public static final Vector log = new Vector();
    /** Ids of the clan bean requests given a bean since the last world frame. */
    public static final Vector gifts = new Vector();
    private static final Random random = new Random();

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

    /** Sends a chat line: the server shows it on the game screen. */
    public void chat(String text) {
        log("chat " + text);
        c.core.GameCanvas.showMessage(text);
    }

    private static int freeSlot() {
        Item[] bag = Environment.getState().bagItems;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Sale of bag slot index: type 0 asks the price, type 1 sells. */
    public void send(byte type, byte where, short index) {
        log("sale " + type + " " + where + " " + index);
        if (type == 1) {
            Environment.getState().bagItems[index] = null;
        }
    }

    /** Opens the menu of the NPC. */
    public void sendUse(int npcId) {
        log("openMenu " + npcId);
    }

    /** Picks an entry of the NPC's menu. */
    public void send(short npcId, byte entry) {
        log("confirmMenu " + npcId + " " + entry);
    }

    /** Buys the item into the first free slot. */
    public void send(byte type, int itemId, int quantity) {
        log("buy " + type + " " + itemId + " " + quantity);
        int slot = freeSlot();
        if (slot >= 0) {
            Environment.getState().bagItems[slot] = new Item(new ItemTemplate(itemId, 29, "Item " + itemId), null);
        }
    }

    /** Changes zone; -1 picks another one at random. */
    public void sendSlot(int zone) {
        if (zone == -1) {
            zone = random.nextInt(BossTypes.zonePlayers.length);
        }
        log("changeZone " + zone);
        if (zone < 0 || zone >= BossTypes.zonePlayers.length) {
            return;
        }
        BossTypes.zoneId = zone;
        Player.bossList.removeAllElements();
        for (int i = 0; i < BossTypes.zonePlayers[zone]; i++) {
            Environment other = new Environment();
            other.serial = 1000 + i;
            Player.bossList.addElement(other);
        }
    }

    /** Item action on a bag slot. */
    public void send(byte type, byte where, byte index, short templateId) {
        useItem(type, where, index, templateId);
    }

    /**
     * Item action: 0 uses the item of the slot (or, with slot -1, one with this id): its quantity
     * drops and the last one leaves the bag, but the lasting items stay: 992 flies and 521 switches its
     * effect 4387 on or off; 1 asks to drop the slot's item, 2 drops it.
     */
    public void useItem(byte type, byte where, byte index, short templateId) {
        log("useItem " + type + " " + where + " " + index + " " + templateId);
        Item[] bag = Environment.getPlayer().bagItems;
        int id = index >= 0 && index < bag.length && bag[index] != null ? bag[index].template.id : templateId;
        if (id == 992) {
            arrive(BossTypes.mapId >= 160 && BossTypes.mapId <= 163 ? 80 : 160);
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
        if (type == 2 && where == 1) {
            bag[index] = null;
        }
        for (int i = 0; type == 0 && i < bag.length; i++) {
            if (bag[i] != null && (i == index || bag[i].template.id == templateId)) {
                if (bag[i].template.id == 521) {
                    Inventory effect = Inventory.getItem(4387);
                    if (effect != null) {
                        Inventory.effects.removeElement(effect);
                    } else {
                        Inventory.effects.addElement(new Inventory(4387, 2));
                    }
                } else if (bag[i].template.id != 992 && --bag[i].quantity <= 0) {
                    bag[i] = null;
                }
                return;
            }
        }
    }

    /** Picks up the item on the ground. */
    public void request(int id) {
        log("pick " + id);
        for (int i = 0; i < CacheStore.entries.size(); i++) {
            CacheEntry item = (CacheEntry) CacheStore.entries.elementAt(i);
            int slot = freeSlot();
            if (item.id == id && slot >= 0) {
                CacheStore.entries.removeElementAt(i);
                Environment.getState().bagItems[slot] = new Item(item.buffer, null);
                return;
            }
        }
    }

    /** Sent while the player is dead or cannot act. */
    public void clearQueue() {
        log("clearQueue");
    }

    /** Attacks the monsters and characters of the lists with the selected skill. */
    public void send(Vector monsters, Vector characters, int type) {
        StringBuilder ids = new StringBuilder("attack");
        for (int i = 0; i < characters.size(); i++) {
            ids.append(' ').append(((Environment) characters.elementAt(i)).serial);
        }
        log(ids.toString());
    }

    public void moveTo(int x, int y) {
        log("move " + x + " " + y);
        Environment.getState().x = x;
        Environment.getState().y = y;
    }

    public void pressKey(short zone) {
        sendSlot(zone);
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

    /**
     * The character comes onto the map, by the gate that leads back where there is one, and sees
     * the map's NPCs.
     */
    public static void arrive(int map) {
        int from = BossTypes.mapId;
        BossTypes.mapId = map;
        BossTypes.SPECIAL = BossTypes.names[map];
        BossTypes.spots = list(gates, map);
        GameContext.quests = list(npcs, map);
        Player.quests.removeAllElements();
        for (int i = 0; i < GameContext.quests.size(); i++) {
            QuestEntry q = (QuestEntry) GameContext.quests.elementAt(i);
            Player.quests.addElement(new c.game.ItemEntry(q.info.id, q.x, q.y));
        }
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
        Environment.current().hp = Environment.current().maxHp;
        Environment.current().phase = 0;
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
        sendSlot(slot);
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

    /** Request of a type: 1 asks the clan for beans, 4 harvests the bean tree into the bag. */
    public void useItem(int type, Object arg, int option) {
        log("request " + type + " " + arg + " " + option);
        Environment player = Environment.getPlayer();
        for (int i = 0; type == 4 && i < player.bagItems.length; i++) {
            if (player.bagItems[i] != null && player.bagItems[i].template.type == 6) {
                player.bagItems[i].quantity += player.inventory.count;
                player.inventory.count = 0;
            }
        }
    }

    /**
     * Gives a bean from the box to the clan request with this id, which counts it on the next world
     * frame (GameState.update()).
     */
    public void warn(int requestId) {
        log("donate " + requestId);
        Item[] box = Environment.getPlayer().boxItems;
        for (int i = 0; i < box.length; i++) {
            if (box[i] != null && box[i].template.type == 6 && box[i].quantity > 0) {
                box[i].quantity--;
                gifts.addElement(new Integer(requestId));
                return;
            }
        }
    }

    /** Opens the bean tree's menu. */
    public void pauseFor(int type) {
        log("openBeanTree " + type);
    }
}
