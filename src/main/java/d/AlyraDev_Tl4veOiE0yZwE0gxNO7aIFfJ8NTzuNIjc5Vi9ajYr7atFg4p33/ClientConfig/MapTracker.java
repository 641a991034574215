/*
 * Runs three periodic item actions for the game client, each switched on by its own flag and
 * started through runChecks. Each check returns at once when its flag is off. Otherwise it asks
 * Utils.isExpired whether its stored timestamp is old enough, and afterwards records
 * System.currentTimeMillis. All state is static and shared, and clears puts every field back to
 * its starting value.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import d.Static;
import d.auto.Delay;
import c.game.BossList;
import c.game.Interval;
import c.game.GameContext;
import c.game.ItemService;
import c.media.Environment;

public class MapTracker {

    public static long lastRefreshTime = 0;
    public static boolean refreshEnabled = false;

    public static boolean tier100Enabled = false;
    public static boolean tier300Enabled = false;

    public static long lastTier100Time = 0;
    public static long lastTier300Time = 0;
    public static String allowedNames = null;

    static {
        Static.regClass(3);
        cinitclone();
    }

    // an empty or missing list allows every name
    private static boolean isAllowed(String name) {
        if (allowedNames == null || allowedNames.isEmpty()) {
            return true;
        }
        // Matching is exact and case-sensitive with no trimming, so "a;b" allows "b" but "a; b"
        // does not.
        String[] parts = allowedNames.split(";");
        for (String part : parts) {
            if (part.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order is fixed: refresh, then the per-slot pass, then the threshold action.
     */
    public static void runChecks() {
        checkRefresh();
        checkTier100();
        handleMapChange();
    }

    private static void checkRefresh() {
        if (!refreshEnabled) return;

        if (Utils.isExpired(lastRefreshTime, 310_000)) {
            ItemService.get().useItem(1, null, -1);
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    private static void checkTier100() {
        if (!tier100Enabled) return;

        if (Utils.isExpired(lastTier100Time, 100)) {

            // The timestamp is updated only inside this branch, so when the sum is zero the check
            // runs again on the next call.
            if (Utils.sumType6Quantity() > 0) {
                BossList pending = Interval.entries;

                for (int i = 0; i < pending.size(); i++) {
                    Interval slot = (Interval) pending.elementAt(i);

                    if (slot == null) continue;
                    if (!isAllowed(slot.name)) continue;
                    // A slot whose index has reached its total, such as index 3 of 3, is skipped.
                    // The log prints index plus one, so index 0 of 2 shows [1/2].
                    if (slot.index >= slot.total) continue;
                    if (slot.lastUse == Environment.current().limit)
                        continue;

                    ItemService.get().warn(slot.itemId);

                    GameContext.logger.write("Cho \u0111\u1eadu " + slot.name
                            + " [" + (slot.index + 1) + "/" + slot.total + "]", 0);

                    // Adds a pause of 50 for each eligible slot.
                    Delay.pause(50);
                }

                lastTier100Time = System.currentTimeMillis();
            }
        }
    }

    private static void handleMapChange() {
        if (!tier300Enabled) return;

        // Fires when either sum is low; sums of 25 and 40 pass because 25 < 30.
        if (Utils.isExpired(lastTier300Time, 10_000)
                && (Utils.sumType6QuantityCopy() < 30 || Utils.sumType6Quantity() < 20)) {

            if (GameContext.player().inventory != null && GameContext.player().inventory.count > 0) {

                ItemService.get().pauseFor(4);
                Delay.pause(500);

                ItemService.get().useItem(4, 0, 0);

                Delay.pause(500);

            }

            // Set even when the inventory check fails, so an empty inventory still waits out the
            // whole interval.
            lastTier300Time = System.currentTimeMillis();
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        lastRefreshTime = 0;
        refreshEnabled = false;

        tier100Enabled = false;
        tier300Enabled = false;

        lastTier100Time = 0;
        lastTier300Time = 0;
        allowedNames = null;
    }
}
