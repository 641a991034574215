/*
 * Runs three periodic jobs from tick(): auto-using an item, warning for allowed entries, and
 * flushing items when stock runs low. Each job checks its enable flag and the time since its own
 * last run. Only when it proceeds does it store the current time in its own timestamp field, so
 * these static fields act as per-job throttles. clears() turns every job off and resets all state.
 */
package c.mod.bossnotice;

import c.game.GameContext;
import c.game.BossList;
import c.media.Environment;
import c.game.Interval;
import c.game.ItemService;
import c.mod.Pacer;
import c.Static;

/**
 * Các tác vụ tự động chạy theo chu kỳ thời gian.
 */
public class BossNoticeTasks {
    public static long lastActionMillis;
    public static boolean autoUseEnabled;
    public static boolean noticeEnabled;
    public static boolean flushEnabled;
    public static long lastNoticeMillis;
    public static long lastFlushMillis;
    public static String allowedList;

    static {
        Static.regClass(3);
        cinitclone();
    }

    // Danh sách trống nghĩa là cho phép mọi tên.
    private static boolean isAllowed(String name) {
        if (allowedList == null || allowedList.isEmpty())
            return true;
        // Names match exactly and case-sensitively against each semicolon-separated part, so "A;B"
        // allows "B" but not "b" or " B".
        String[] parts = allowedList.split(";");
        for (String pat : parts) {
            if (pat.equals(name))
                return true;
        }
        return false;
    }

    public static void tick() {
        useAutoItem();
        checkBossNotices();
        flushItems();
    }

    private static void useAutoItem() {
        // The 310000 ms gap allows at most one use about every five minutes, as judged by
        // hasElapsed.
        if (autoUseEnabled && ItemHelper.hasElapsed(lastActionMillis, 310000L)) {
            ItemService.get().useItem(1, null, -1);
            lastActionMillis = System.currentTimeMillis();
        }
    }

    private static void checkBossNotices() {
        if (noticeEnabled &&
                ItemHelper.hasElapsed(lastNoticeMillis, 100) &&
                ItemHelper.sumStackOfTypeSix() > 0) {
            BossList bosses = Interval.entries;
            for (int i = 0; i < bosses.size(); i++) {
                Interval entry = (Interval) bosses.elementAt(i);
                if (entry != null && isAllowed(entry.name)) {
                    // An entry below its total whose lastUse differs from the current limit is
                    // warned; index 2 of total 3 logs as [3/3].
                    if (entry.index < entry.total && entry.lastUse != Environment.current().limit) {
                        ItemService.get().warn(entry.itemId);
                        GameContext.logger.write("Cho \u0111\u1eadu " + entry.name + " [" + (entry.index + 1) + "/" + entry.total + "]", 0);
                        // The pause spaces out successive warnings within one pass.
                        Pacer.pause(50L);
                    }
                }
            }
            // The timestamp is set after the whole loop, even when no entry qualified.
            lastNoticeMillis = System.currentTimeMillis();
        }
    }

    private static void flushItems() {
        if (flushEnabled && ItemHelper.hasElapsed(lastFlushMillis, 10000L) &&
                (ItemHelper.sumStackOfTypeSixCopy() < 30 || ItemHelper.sumStackOfTypeSix() < 20)) {
            if (GameContext.player().inventory != null && GameContext.player().inventory.count > 0) {
                ItemService.get().pauseFor(4);
                Pacer.pause(500L);
                ItemService.get().useItem(4, 0, 0);
                Pacer.pause(500L);
            }
            // This is set even when the inventory was empty, so the next attempt waits another 10
            // seconds.
            lastFlushMillis = System.currentTimeMillis();
        }
    }

    public static void cinitclone(){}
    public static void clears(){
        lastActionMillis = 0L;
        autoUseEnabled = false;
        noticeEnabled = false;
        flushEnabled = false;
        lastNoticeMillis = 0;
        lastFlushMillis = 0;
        allowedList = null;
    }
}
