package c.mod.bossnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.game.EffectState;
import c.game.Item;
import c.game.Service;
import c.media.Environment;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class ItemHelperTest {

    final Vector log = Service.getInstance().log;

    /**
     * Sets the template type, which decides whether the item counts as a bean (type 6).
     */
    static Item item(int id, int type, int quantity) {
        Item item = new Item(id, quantity);
        item.template.type = (byte) type;
        return item;
    }

    @Before
    public void reset() {
        log.removeAllElements();
        EffectState.active.removeAllElements();
    }

    @Test
    public void timeLeftSwitchesToMinutesAbove60AndStopsAtZero() {
        long now = System.currentTimeMillis();
        // Minutes are whole minutes rounded down: 179 s gives 2. Time already past shows 0, not a
        // negative.
        assertEquals("60 gi\u00e2y", ItemHelper.formatRemaining(now, 60));
        assertEquals("1 ph\u00fat", ItemHelper.formatRemaining(now, 61));
        assertEquals("2 ph\u00fat", ItemHelper.formatRemaining(now, 179));
        assertEquals("0 gi\u00e2y", ItemHelper.formatRemaining(now - 10000, 5));
        assertEquals("60s", ItemHelper.formatRemainingShort(now, 60));
        // 130 s started 5.5 s ago leaves 124.5 s, which shows as 2m.
        assertEquals("2m", ItemHelper.formatRemainingShort(now - 5500, 130));
        assertEquals("0s", ItemHelper.formatRemainingShort(now - 10000, 5));
    }

    @Test
    public void durationAddsOneSecondAndPadsSeconds() {
        // One second is added before formatting: 59 becomes 1ph00s and 3599 becomes 60ph00s, with
        // no hours.
        assertEquals("59s", ItemHelper.formatDuration(58));
        assertEquals("1ph00s", ItemHelper.formatDuration(59));
        assertEquals("2ph05s", ItemHelper.formatDuration(124));
        assertEquals("60ph00s", ItemHelper.formatDuration(3599));
    }

    @Test
    public void distanceTextAndTimeoutRules() {
        // Larger of |2-5| and |10-3|, so 7.
        assertEquals(7, ItemHelper.chebyshevDistance(2, 10, 5, 3));
        // Case and spaces are ignored, including doubled and leading ones.
        assertTrue(ItemHelper.equalsIgnoreSpaces(" T\u01b0\u01a1ng  lai", "t\u01b0\u01a1ng LAI"));
        assertFalse(ItemHelper.equalsIgnoreSpaces("OK", "OKE"));
        assertTrue(ItemHelper.hasElapsed(System.currentTimeMillis() - 1000, 500));
        assertFalse(ItemHelper.hasElapsed(System.currentTimeMillis(), 500));
    }

    @Test
    public void tdltIsUsedOnlyOnTheMatchingSideOf4387() {
        // Slot 0 is null and is skipped, so item 521 is used from slot 1.
        Environment.getPlayer().bagItems = new Item[] {null, item(521, 0, 5)};
        ItemHelper.tryUseTdltOnCooldown();
        assertEquals(0, log.size());
        ItemHelper.tryUseTdlt();
        assertEquals("[useItem 0 1 -1 521]", log.toString());
        // With effect 4387 active only the cooldown call uses the item: one more log entry, 2 in
        // all.
        EffectState.active.addElement(4387);
        ItemHelper.tryUseTdlt();
        ItemHelper.tryUseTdltOnCooldown();
        assertEquals(2, log.size());
        // Item 520 is not used by either call.
        Environment.getPlayer().bagItems = new Item[] {item(520, 0, 1)};
        ItemHelper.tryUseTdltOnCooldown();
        assertEquals(2, log.size());
    }

    @Test
    public void beanSumsCountTypeSixInBoxAndBag() {
        Environment.getPlayer().boxItems = new Item[] {item(13, 6, 5), null, item(14, 0, 9), item(15, 6, 7)};
        Environment.getPlayer().bagItems = new Item[] {item(13, 6, 3), item(16, 1, 4)};
        // The first sum counts box beans only (5+7=12); the copy counts bag beans only (3). Items
        // of other types are skipped.
        assertEquals(12, ItemHelper.sumStackOfTypeSix());
        assertEquals(3, ItemHelper.sumStackOfTypeSixCopy());
    }
}
