package c.bots;

import static c.bots.World.*;
import static org.junit.Assert.*;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Throttle;
import c.config.Settings;
import c.game.CacheStore;
import c.game.ItemTemplate;
import c.game.Service;
import c.media.BossTypes;
import c.media.CacheEntry;
import c.media.Environment;
import c.game.Player;
import d.client.ClientConfig.AutoBot;
import d.client.ClientConfig.MapController;
import d.client.ClientConfig.TaskRunner;
import d.core.Engine;

import org.junit.Before;
import org.junit.Test;

public class BotJobsTest {

    @Before
    public void setUp() {
        // clears and cinitclone put Throttle's statics back to their start values.
        Throttle.clears();
        Throttle.cinitclone();
        Settings.verified = false;
        Settings.autoPickItem = false;
    }

    private static CacheEntry ground(int id, String name, int x, int y, int owner) {
        CacheEntry e = new CacheEntry(id, new ItemTemplate(70 + id, 29, name), x, y, owner);
        CacheStore.entries.addElement(e);
        return e;
    }

    @Test
    public void atnPicksChosenItemsInRangeWalkingWhenFarOncePer550ms() throws Exception {
        reset(4);
        Settings.verified = true;
        Throttle.allowedNames = "Ngọc;Vàng";
        ground(1, "Đá", 110, 100, -1);
        // Of the four entries, only entry 2 gets picked in this test.
        ground(2, "Ngọc", 250, 100, 1);
        ground(3, "Vàng", 100, 300, -1);
        ground(4, "Vàng", 105, 100, 99);
        // The first pass only walks to the item at x 250; the pick comes on the second pass.
        Throttle.update();
        assertEquals(250, me().x);
        assertFalse(logged("pick 2"));
        Throttle.update();
        assertTrue(logged("pick 2"));
        assertEquals("Ngọc", me().bagItems[0].type.name);
        ground(5, "Vàng", 250, 100, -1);
        // Within 550 ms of the last pick nothing is picked; after 600 ms it is.
        Throttle.update();
        assertFalse(logged("pick 5"));
        Thread.sleep(600);
        Throttle.update();
        assertTrue(logged("pick 5"));
    }

    @Test
    public void pickIdFilterAcceptsListedIdsAndNoneWhenMalformed() {
        reset(2);
        ground(2, "Ngọc", 120, 100, -1);
        // Ids are template ids, 70 + entry id, so 72 matches entry 2. A space after the ; makes
        // the filter match nothing.
        Throttle.allowedIds = "71;72";
        assertEquals(2, Throttle.findBestMatch().id);
        Throttle.allowedIds = "71; 72";
        assertNull(Throttle.findBestMatch());
    }

    @Test
    public void anhatPicksTheFirstNearOwnedItemOnlyWhenStale() {
        reset(4);
        Settings.autoPickItem = true;
        ground(1, "Xa", 170, 100, -1);
        ground(2, "Người khác", 120, 100, 99);
        ground(3, "Gần", 140, 100, -1);
        // A fresh lastRefreshMillis blocks the pick; setting it to 0 lets the nearest unowned
        // item, entry 3 at x 140, be taken.
        Throttle.lastRefreshMillis = System.currentTimeMillis();
        Throttle.update();
        assertFalse(logged("pick 3"));
        Throttle.lastRefreshMillis = 0;
        Throttle.update();
        assertTrue(logged("pick 3"));
        BossTypes.safeMode = true;
        // In safeMode, pickEntry(true) returns entry 1 instead.
        assertEquals(1, Throttle.pickEntry(true).id);
        // update must not throw on a null entry list; the finally restores the list for later
        // tests.
        CacheStore.entries = null;
        try {
            Throttle.lastAttemptMillis = 0;
            Throttle.update();
        } finally {
            CacheStore.entries = new c.game.EntryList();
        }
    }

    @Test
    public void zoneChangeByTimeCyclesTheListAfterTheDelay() {
        reset(1);
        Fonts.clears();
        Fonts.ready = true;
        Fonts.slotList = "3;5;7";
        Fonts.cooldownMs = 60000;
        StringBuilder zones = new StringBuilder();
        // Within the 60 s cooldown a second useNext keeps the zone; clearing lastUseMillis lets
        // the next call step. The list 3;5;7 wraps back to 3, which gives 33557733.
        for (int i = 0; i < 4; i++) {
            Fonts.useNext();
            zones.append(BossTypes.zoneId);
            Fonts.useNext();
            zones.append(BossTypes.zoneId);
            Fonts.lastUseMillis = 0;
        }
        assertEquals("33557733", zones.toString());
    }

    @Test
    public void specialItemBotDropsMarkedItemsUses1540AndListsTheRest() throws Exception {
        reset(3);
        me().bagItems[0] = item(1550, 29, "Rương", 93, 1);
        me().bagItems[1] = item(1551, 29, "Hộp");
        me().bagItems[2] = item(1540, 29, "Vé");
        // inverted runs the bot. It is cleared once the menu is confirmed, so the thread can end.
        Engine.inverted = true;
        Thread t = new Thread(AutoBot.getInstance());
        t.start();
        assertTrue(waitFor(() -> logged("confirmMenu 5 0"), 8000));
        Engine.inverted = false;
        assertTrue(logged("useItem 2 1 0 -1") && logged("useItem 0 1 -1 1540"));
        assertNull(me().bagItems[0]);
        // Only the 1551 item is listed; neither the 1540 item nor the slot with no template shows.
        me().bagItems[0] = new c.game.Item(null, null);
        Text g = new Text();
        AutoBot.getInstance().drawMapObjects(g);
        assertEquals("[Hộp]", g.lines.toString());
        t.join();
    }

    private static Environment actor(int id, String name, int x) {
        Environment a = new Environment();
        a.serial = id;
        a.name = name;
        a.x = x;
        a.y = 100;
        Player.bossList.addElement(a);
        return a;
    }

    @Test
    public void attackerHitsNearNegativeIdActorsWithADashAndShowsItem590() throws Exception {
        reset(2);
        me().bagItems[1] = item(590, 29, "Bùa", 30, 1, 31, 7);
        // The only attack expected is on actor -5; the other actors differ by id sign, name or
        // distance.
        actor(-5, "Boss-1", 150);
        actor(7, "Kẻ-2", 120);
        actor(-6, "Quái", 120);
        actor(-7, "Xa-3", 300);
        MapController.running = true;
        Thread t = new Thread(TaskRunner.loadMapMenu());
        t.start();
        assertTrue(waitFor(() -> logged("attack -5"), 3000));
        MapController.running = false;
        t.join();
        // The log holds one or more attack -5 entries and nothing else.
        assertTrue(Service.log.toString(), Service.log.toString().matches("\\[(attack -5(, )?)+\\]"));
        Text g = new Text();
        TaskRunner.loadMapMenu().renderOverlay(g);
        // The 590 item is shown with 7, the last of the values it was built with.
        assertEquals("[Bùa: 7]", g.lines.toString());
    }
}
