// Stand-in for the game client's request writer (Service). Each request is logged and changes the
// stand-in world as the game's server would: a use spends the item, a sale empties the slot, a
// purchase fills one, a drop empties one, a pick moves the ground item into the bag, a move or zone
// change moves the player.
package c.game;

import c.media.BossTypes;
import c.media.CacheEntry;
import c.media.Environment;

import java.util.Random;
import java.util.Vector;

public class Service {
    private static final Service instance = new Service();
    /** The requests sent, oldest first. */
    public static final Vector log = new Vector();
    private static final Random random = new Random();

    public static Service getInstance() {
        return instance;
    }

    public void log(String request) {
        log.addElement(request);
        System.out.println("request: " + request);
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
     * drops and the last one leaves the bag, but item 521 stays and switches its effect 4387 on or
     * off; 1 asks to drop the slot's item, 2 drops it.
     */
    public void useItem(byte type, byte where, byte index, short templateId) {
        log("useItem " + type + " " + where + " " + index + " " + templateId);
        Item[] bag = Environment.getPlayer().bagItems;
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
                } else if (--bag[i].quantity <= 0) {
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

    /** Gives a bean from the box to the clan request with this id. */
    public void warn(int requestId) {
        log("donate " + requestId);
        Item[] box = Environment.getPlayer().boxItems;
        for (int i = 0; i < box.length; i++) {
            if (box[i] != null && box[i].template.type == 6 && box[i].quantity > 0) {
                box[i].quantity--;
                return;
            }
        }
    }

    /** Opens the bean tree's menu. */
    public void pauseFor(int type) {
        log("openMenu " + type);
    }
}
