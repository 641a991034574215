/*
 * Runs up to three timed routines each time sweep() is called: a periodic ping, using queued
 * items, and a mode change with a send. Each routine is switched on by its own static flag and
 * throttled by its own last-run timestamp, checked through ItemUsage.hasElapsed. The flags,
 * timestamps and name list are shared static state, and clears() resets all of them.
 */
package e.tools.Preferences;

import e.game.Actions;
import app.core2.Context;
import e.game.Game;
import app.core2.PendingItem;
import e.game.PendingList;
import e.tools.MapController;
import e.Static;

public class SweepScheduler {

    public static long lastPingTime;
    public static boolean askBean;
    public static boolean donateBean;
    public static boolean notifyEnabled;
    public static long lastSweepTime;
    public static long lastNotifyTime;
    public static String ignoredNames;

    // Names are separated by ';'; an empty or missing list lets every name through
    private static boolean isAllowed(String itemName) {
        if (ignoredNames == null || ignoredNames.isEmpty())
            return true;

        // A name passes only on an exact, case-sensitive match with one entry; for example, "A;B"
        // lets "B" through but not "b".
        String[] names = ignoredNames.split(";");
        for (String name : names) {
            if (name.equals(itemName))
                return true;
        }
        return false;
    }

    public static void sweep() {
        pingIfDue();
        sweepItems();
        notifyPending();
    }

    private static void pingIfDue() {
        // The timestamp is taken after sending, so the next 310000 ms interval counts from this
        // send.
        if (askBean && ItemUsage.hasElapsed(lastPingTime, 310_000L)) {
            Actions.get().send(1, null, -1);
            lastPingTime = System.currentTimeMillis();
        }
    }

    private static void sweepItems() {
        if (!donateBean) return;
        if (!ItemUsage.hasElapsed(lastSweepTime, 100L)) return;
        if (ItemUsage.sumQuantityOfId6() <= 0) return;

        PendingList pending = PendingItem.queue;
        // Each queued item that passes the checks below is used once per sweep, and its position
        // is shown 1-based: index 2 of total 5 shows [3/5].
        for (int i = 0; i < pending.size(); i++) {
            PendingItem item = (PendingItem) pending.elementAt(i);
            if (item == null) continue;
            if (!isAllowed(item.itemName)) continue;
            if (item.index >= item.total) continue;
            if (item.codec == Context.session().codecRegistry) continue;

            Actions.get().useItem(item.itemId);
            Game.messages.showMessage("Cho đậu "
                    + item.itemName + " [" + (item.index + 1) + "/" + item.total + "]", 0);
            MapController.setKeepAliveMs(50L);
        }

        // This is stamped once the gates above pass, even when the loop used nothing.
        lastSweepTime = System.currentTimeMillis();
    }

    private static void notifyPending() {
        if (!notifyEnabled) return;
        if (!ItemUsage.hasElapsed(lastNotifyTime, 10_000L)) return;
        // This returns without stamping the time, so the check repeats on the next call. It only
        // runs on when the alt sum is under 30 or the main sum is under 20.
        if (ItemUsage.sumQuantityOfId6Alt() >= 30 && ItemUsage.sumQuantityOfId6() >= 20) return;

        // Without a positive inventory count, the time is still stamped and nothing is sent.
        if (Game.getPlayer().inventory != null && Game.getPlayer().inventory.count > 0) {
            Actions.get().setMode(4);
            MapController.setKeepAliveMs(500L);
            Actions.get().send(4, 0, 0);
            MapController.setKeepAliveMs(500L);
        }

        lastNotifyTime = System.currentTimeMillis();
    }

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * This puts every field back to its zero, false or null default.
     */
    public static void clears() {
        lastPingTime = 0L;
        askBean = false;
        donateBean = false;
        notifyEnabled = false;
        lastSweepTime = 0L;
        lastNotifyTime = 0L;
        ignoredNames = null;
    }
}
