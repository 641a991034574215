package c.mod;

import static org.junit.Assert.*;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.base.BossState;
import c.client.Game;
import c.config.Config;
import c.display.Screen;
import c.game.GameContext;
import c.game.Graphics;
import c.game.Interval;
import c.game.Item;
import c.game.Service;
import c.game.Tally;
import c.media.BossTypes;
import c.media.Environment;
import c.media.NetworkSession;
import c.mod.bossnotice.BossNoticeTasks;
import c.mod.bossnotice.TimedEntry;
import c.mod.features.BossFilter;
import c.mod.features.LoadWatcher;
import c.mod.features.StatusNotice;
import c.view.BaseCanvas;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests share the static game state, so each test resets what it reads in world() and puts back
 * switches it turns on.
 */
public class BossJobsTest {

    /** Records what is drawn: "text@x,y" for strings (with "!" when yellow), "line x1,y1-x2,y2". */
    static class Rec extends Graphics {
        List<String> out = new ArrayList<String>();
        int color;
        /**
         * No device graphics sit behind it; the checked draws go to the overridden methods, which
         * record instead of drawing.
         */
        Rec() { super(null); }
        public void setColor(int rgb) { color = rgb; }
        public void drawLine(int x1, int y1, int x2, int y2) { out.add("line " + x1 + "," + y1 + "-" + x2 + "," + y2); }
        public void drawString(String s, int x, int y, int a) { out.add(s + "@" + x + "," + y + (color == 0xffff00 ? "!" : "")); }
    }

    /**
     * The one shared player; tests change its fields, and world() resets them.
     */
    Environment me = Environment.getPlayer();

    /** A program left running by an earlier test stops its frame loop and bean worker. */
    @BeforeClass
    public static void stopProgram() throws InterruptedException {
        BaseCanvas.running = false;
        // The sleep gives a running loop time to see the cleared flag and exit before tests change
        // shared state.
        Thread.sleep(300);
    }

    @Before
    public void world() {
        BossNotifier.clears();
        BossState.bosses.clear();
        // Notice rows are drawn at x = panel width, so 200 shows up as the x of every row.
        Screen.panelX = Config.screenWidth = 200;
        Screen.panelHeight = 300;
        me.x = 10; me.y = 20; me.hp = 30; me.maxHp = 120; me.mp = 50; me.maxMp = 100; me.mapId = 0;
        // Bag holds 5 beans (type 6) and box holds 2; the bean tests count from these.
        me.bagItems = new Item[] {new Item(13, 6, 5)};
        me.boxItems = new Item[] {new Item(13, 6, 2)};
    }

    private TimedEntry notice(int i) {
        return (TimedEntry) BossNotifier.getInstance().notices.get(i);
    }

    @Test
    public void serverTextFormsAreStoredAndOtherTextIsNot() {
        // Vietnamese, Indonesian and English forms are stored, with the boss name as key and the
        // place as value.
        NetworkSession.onText("BOSS Kraken vừa xuất hiện tại Rừng Xanh");
        NetworkSession.onText("Boss Golem muncul di Hutan");
        NetworkSession.onText("Boss Big Wolf appear at Forest");
        // Text that does not start with the boss word is not stored, even when it contains "boss"
        // or "appear at".
        NetworkSession.onText("Hello boss, how are you");
        NetworkSession.onText("Big Wolf appear at the boss camp");
        assertEquals(3, BossNotifier.getInstance().notices.size());
        assertEquals("Kraken|Rừng Xanh", notice(0).key + "|" + notice(0).value);
        assertEquals("Golem|Hutan", notice(1).key + "|" + notice(1).value);
        assertEquals("Big Wolf|Forest", notice(2).key + "|" + notice(2).value);
    }

    @Test
    public void keepsTheNewestFifty() {
        // 55 are added and the oldest 5 (B0 to B4) are dropped, so B5 is first and B54 is last.
        for (int i = 0; i < 55; i++) BossNotifier.getInstance().add("Boss B" + i + " appear at M");
        assertEquals(50, BossNotifier.getInstance().notices.size());
        assertEquals("B5", notice(0).key);
        assertEquals("B54", notice(49).key);
    }

    @Test
    public void overlayShowsNewestFiveAndBossRowsAndLines() {
        // Of seven notices only the newest five are drawn, at y 60 to 100 in steps of 10.
        for (int i = 0; i < 7; i++) BossNotifier.getInstance().add("Boss Kraken" + i + " appear at M" + i);
        // SPECIAL "m6" turns only the M6 row yellow, so the match ignores case.
        BossTypes.SPECIAL = "m6";
        Environment boss = new Environment();
        boss.name = "Kraken3"; boss.hp = 1500; boss.maxHp = 2000; boss.x = 110; boss.y = 70;
        BossState.bosses.add(boss);
        BossState.offsetX = 5; BossState.offsetY = 7;
        Rec g = new Rec();
        BossNotifier.getInstance().draw(g);
        assertEquals("[Kraken2 - M2 - 1s trước@200,60, Kraken3 - M3 - 1s trước@200,70, Kraken4 - M4 - 1s trước@200,80, "
                + "Kraken5 - M5 - 1s trước@200,90, Kraken6 - M6 - 1s trước@200,100!]", g.out.toString());
        BossNotifier.getInstance().showTimes = true;
        BossNotifier.getInstance().alertMode = true;
        g.out.clear();
        BossNotifier.getInstance().draw(g);
        // The boss row follows the five notices. The line ends at the boss minus the offsets:
        // 110-5, 70-7 gives 105,63.
        assertEquals("[Kraken3: 1.500/2.000@100,0!, line 5,14-105,63]", g.out.subList(5, 7).toString());
    }

    @Test
    public void beanTasksAskGiveAndHarvest() {
        Interval.entries.clear();
        // These are the request rows the tick picks from when asking, giving and harvesting.
        Interval.entries.addElement(new Interval(1, "An", 7, 0, 3));
        Interval.entries.addElement(new Interval(2, "Me", 99, 0, 3));
        Interval.entries.addElement(new Interval(3, "Binh", 8, 5, 5));
        Interval.entries.addElement(new Interval(4, "Chi", 9, 1, 4));
        me.limit = 99;
        me.inventory.count = 40;
        BossNoticeTasks.clears();
        BossNoticeTasks.autoUseEnabled = BossNoticeTasks.noticeEnabled = BossNoticeTasks.flushEnabled = true;
        // With Binh and Chi allowed, only Chi gets a bean; Binh is already at 5/5.
        BossNoticeTasks.allowedList = "Binh;Chi";
        me.boxItems[0].quantity = 3;
        Service.getInstance().log.clear();
        BossNoticeTasks.tick();
        assertEquals("[request 1 null -1, donate 4, openBeanTree 4, request 4 0 0]", Service.getInstance().log.toString());
        assertTrue(GameContext.logger.lines.contains("Cho đậu Chi [2/4]"));
        // Bag goes from 5 to 45 after this tick.
        assertEquals(45, me.bagItems[0].quantity);
        // An empty list gives to any entry: An and Chi each get one more, and Me never gets one.
        BossNoticeTasks.allowedList = "";
        for (int i = 0; i < 2; i++) {
            // Clearing the last notice time lets each tick act again at once.
            BossNoticeTasks.lastNoticeMillis = 0;
            BossNoticeTasks.tick();
        }
        assertEquals("[donate 1, donate 4]", Service.getInstance().log.subList(4, 6).toString());
        assertEquals(6, Service.getInstance().log.size());
        // The box starts with 3 beans and three donations are made, so it ends at 0.
        assertEquals(0, me.boxItems[0].quantity);
    }

    @Test
    public void beanBuffUsesABeanUnderThePercentAtMostEveryTenSeconds() {
        Game.mapId = 5;
        Game.updatePosition().lastActionMs = 0;
        BossWatch.armed = true;
        // minX is the HP percent and minY the MP percent. MP 50/100 is under 60, so one bean is
        // used and HP refills to 120.
        BossWatch.minX = 20;
        BossWatch.minY = 60;
        BossWatch.check();
        assertEquals(4, me.bagItems[0].quantity);
        assertEquals(120, me.hp);
        // HP 10/120 is under the percent, but this is within ten seconds of the last bean, so none
        // is used.
        me.hp = 10;
        BossWatch.check();
        assertEquals(4, me.bagItems[0].quantity);
        Game.updatePosition().lastActionMs = 0;
        me.mp = 80;
        // After the wait is cleared, HP 10/120 (about 8%) is over 5 and MP 80 is over 60, so
        // nothing is used.
        BossWatch.minX = 5;
        BossWatch.check();
        assertEquals(4, me.bagItems[0].quantity);
        // Disarmed so later tests don't use beans.
        BossWatch.armed = false;
    }

    @Test
    public void discipleCallSetsItsFlagOnlyWithADisciple() {
        LoadWatcher.bossIdle = false;
        Tally.count = 1;
        me.active = false;
        // With the disciple inactive the call leaves the flag alone.
        NetworkSession.onText("Đệ tử: Sao sư phụ không đánh đi");
        assertFalse(LoadWatcher.bossIdle);
        me.active = true;
        NetworkSession.onText("Đệ tử: Sao sư phụ không đánh đi");
        assertTrue(LoadWatcher.bossIdle);
    }

    @Test
    public void masterAndDiscipleBlocks() {
        Environment d = Environment.disciple();
        d.hp = 1; d.maxHp = 2; d.maxMp = 1; d.tlMax = 1; d.gemMode = true;
        me.active = true; me.tlCurrent = 3; me.tlMax = 4; me.gemMode = false;
        LoadWatcher.enabled = true;
        Options.bossFilterOn = false;
        Options.showDisciples = true;
        Rec g = new Rec();
        StatusNotice.draw(g);
        // With the filter off only the disciple block is drawn at x 1, with rows 10 apart from y
        // 100.
        assertEquals("[Đệ tử:@1,100, SM: 0@1,110, TN: 0@1,120, HP: 1/2 (50%)@1,130]", g.out.subList(0, 4).toString());
        Options.bossFilterOn = true;
        g.out.clear();
        StatusNotice.draw(g);
        // With the filter on, the master block is at x 1 and the disciple block at x 100: 18
        // draws. HP 30/120 gives 25%.
        assertEquals(18, g.out.size());
        assertEquals("[Sư phụ:@1,100, HP: 30/120 (25%)@1,130, TL: 3/4 (75%)@1,170, Đệ tử:@100,100]",
                "[" + g.out.get(0) + ", " + g.out.get(3) + ", " + g.out.get(7) + ", " + g.out.get(9) + "]");
        Options.showDisciples = false;
        g.out.clear();
        StatusNotice.draw(g);
        // Without disciples only the master's 9 draws remain.
        assertEquals(9, g.out.size());
        Options.bossFilterOn = false;
    }
}
