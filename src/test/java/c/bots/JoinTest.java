package c.bots;

import static c.bots.World.*;
import static org.junit.Assert.*;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Gate;
import c.client.GameClient;
import c.config.Settings;
import c.core.GameCanvas;
import c.core.Running;
import c.core.Session;
import c.game.CacheStore;
import c.game.ItemTemplate;
import c.media.BossTypes;
import c.media.CacheEntry;
import c.view.BaseCanvas;

import org.junit.Test;

/** The bots as the game screen runs them, in the MIDlet under MicroEmulator. */
public class JoinTest {

    /**
     * A single run of the whole program; each step switches one feature on, waits for its effect,
     * then switches it off, so later steps rely on the state earlier ones leave.
     */
    @Test
    public void theGameScreenRunsTheBots() throws Exception {
        Running.start();
        // The game loop must be ticking before any feature flag is set, or the waits below would
        // time out.
        assertTrue(waitFor(() -> BaseCanvas.running, 10000));
        // Two bag slots, so one item leaves a free slot and a second item fills the bag.
        reset(2);
        Session.running = true; // giukn
        // The bot steps from 100,100 to 101 and back again.
        assertTrue(waitFor(() -> logged("move 100 101") && logged("move 100 100"), 3000));
        Session.running = false;
        Fonts.slotList = "4;6"; // cz
        Fonts.cooldownMs = 60000;
        Fonts.ready = true;
        // The zone becomes 4, the first id in the slot list.
        assertTrue(waitFor(() -> BossTypes.zoneId == 4, 1000));
        Fonts.ready = false;
        Settings.verified = true; // atn
        CacheStore.entries.addElement(new CacheEntry(9, new ItemTemplate(77, 29, "Ngọc"), 130, 100, -1));
        assertTrue(waitFor(() -> me().bagItems[0] != null, 1000));
        Settings.verified = false;
        Gate.getInstance().idList = "77"; // vutrac, only with a full bag
        Gate.getInstance().armed = true;
        Gate.getInstance().enabled = true;
        // With one free slot, the item of id 77 must still be in the bag after 1.5 s.
        Thread.sleep(1500);
        assertNotNull(me().bagItems[0]);
        // Filling slot 1 makes the bag full, which lets the gate remove the item.
        me().bagItems[1] = item(10, 0, "Áo");
        assertTrue(waitFor(() -> me().bagItems[0] == null, 4000));
        Gate.getInstance().enabled = false;
        // Both slots are full again, which the selling trip below needs.
        me().bagItems[0] = item(11, 0, "Quần");
        GameClient.autoUpSet = true; // bando
        assertTrue(waitFor(() -> GameCanvas.lines.contains("Đi bán đồ nào, full hành trang rồi!"), 3000));
        // the game screen's frames take the trip through the gates 8 - 9 - 25 to the shop
        assertTrue(waitFor(() -> GameCanvas.lines.contains("Bán xong rồi, quay lại map thôi!"), 10000));
        // The trip ends on map 25, where NPC 16 was placed.
        assertEquals(25, BossTypes.mapId);
        GameClient.autoUpSet = false;
        GameClient.failed = true; // iinfo
        // Command 10 delivers a far-off end time, so the info panel must show a remaining time.
        Running.server.command("10 u:\"Han 2099/01/01 00:00:00\"");
        Text g = new Text();
        // g is reused across polls, so its lines pile up; contains still holds once any draw shows
        // the text.
        assertTrue(waitFor(() -> {
            AutoFarmer.getInstance().drawInfo(g);
            return g.lines.toString().contains("Còn lại");
        }, 2000));
    }
}
