package c.bots;

import c.game.CacheStore;
import c.game.Item;
import c.game.Graphics;
import c.game.Inventory;
import c.game.ItemTemplate;
import c.game.Player;
import c.game.Service;
import c.gui.GameWindow;
import c.media.BossTypes;
import c.media.Environment;
import c.media.Signal;
import c.mod.bossnotice.Notice;

import java.util.Vector;
import java.util.function.BooleanSupplier;

/** Resets the stand-in world and builds its items. */
class World {

    /**
     * The player's state that every check reads and every reset writes.
     */
    static Environment me() {
        return Environment.getState();
    }

    /**
     * Puts the shared static world back to the same start, since every test runs in one JVM. The
     * gates and NPCs are set before arrive(8), and slots sets the bag size with every slot empty.
     */
    static void reset(int slots) {
        // Namek: the bot farms on 8; gates 8 - 9 - 25 (the station, shop 16) and 9 - 11 - 12 - 13 (shop 8)
        Service.gates.clear();
        Service.npcs.clear();
        int[][] links = {{8, 9}, {9, 25}, {9, 11}, {11, 12}, {12, 13}};
        for (int[] l : links) {
            Service.link(l[0], l[1]);
        }
        Service.addNpc(25, 16, 120, 240, new String[0], new int[0]);
        Service.addNpc(13, 8, 90, 240, new String[0], new int[0]);
        Notice.clears();
        Notice.getInstance(); // made here, as the game screen makes it, before a bot thread asks for it
        // Called after the links and NPCs exist, so the bot starts on map 8 with the whole graph
        // in place.
        Service.arrive(8);
        Environment me = me();
        me.bagItems = new Item[slots];
        me.x = 100;
        me.y = 100;
        me.hp = 100;
        me.phase = 0;
        me.running = 1;
        me.player.level = 0;
        me.pendingItem = null;
        BossTypes.bossTier = 1;
        BossTypes.zoneId = 0;
        BossTypes.safeMode = false;
        Player.bossList.removeAllElements();
        Player.chat.lines.removeAllElements();
        Inventory.effects.removeAllElements();
        Service.log.removeAllElements();
        CacheStore.entries.removeAllElements();
        GameWindow.keys.removeAllElements();
    }

    /** Item of template id and kind, with options given as id, value pairs. */
    static Item item(int id, int kind, String name, int... options) {
        // An odd count drops the last value: five values give two options.
        Signal[] s = new Signal[options.length / 2];
        for (int i = 0; i < s.length; i++) {
            s[i] = new Signal(options[2 * i], options[2 * i + 1]);
        }
        return new Item(new ItemTemplate(id, kind, name), s);
    }

    static boolean logged(String line) {
        return Service.log.contains(line);
    }

    /**
     * Polls every 50 ms and returns true as soon as the condition holds, even on the first check.
     * It returns false only after the deadline has passed, so a wait can run up to about 50 ms
     * past it.
     */
    static boolean waitFor(BooleanSupplier c, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!c.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
        return true;
    }

    /** Graphics wrapper that keeps the drawn text. */
    static class Text extends Graphics {
        /**
         * Never cleared, so it keeps the text of every draw made with this object.
         */
        final Vector lines = new Vector();

        Text() {
            // No screen is behind it; only setColor and drawString are overridden.
            super(null);
        }

        public void setColor(int rgb) {
        }

        public void drawString(String text, int x, int y, int anchor) {
            lines.addElement(text);
        }
    }
}
