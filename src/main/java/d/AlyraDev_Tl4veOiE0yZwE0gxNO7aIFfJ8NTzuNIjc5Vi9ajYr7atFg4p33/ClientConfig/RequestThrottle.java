/*
 * Chooses a cached entry near the player and sends a request for its id, spacing requests at least
 * refreshIntervalMillis apart through shared static timestamps. When Settings.verified holds,
 * update() takes the nearest entry that passes the name and id filters, walks toward it if it is
 * farther than 50 units, and requests it once in range. Otherwise it runs only when autoPickItem
 * is set and isStale() holds. In that case it keeps the current target unless that target is
 * excluded, and otherwise scans the cache for a replacement.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.config.Settings;
import c.media.BossTypes;
import c.media.CacheEntry;
import c.game.CacheStore;
import c.game.EntryList;
import c.mod.bossnotice.ItemHelper;
import c.game.Requester;
import c.media.Environment;
import d.Static;

public class RequestThrottle {

    /**
     * When false, every finder skips entries whose buffer type is 11.
     */
    public static boolean strict;
    public static long lastRequestTime;
    public static long lastLoadTime;
    /**
     * Set to 550 by the static initializer through cinitclone(); clears() sets it to 0.
     */
    public static long refreshIntervalMillis;
    /**
     * Semicolon-separated lists that are consulted only by findWithinRange().
     */
    public static String allowedNames;
    public static String allowedIds;

    static {
        Static.regClass(19);
        cinitclone();
    }

    /**
     * With lastLoadTime at 0, as after clears(), the elapsed time is always far above 30000, so
     * this returns true.
     */
    public static boolean isStale() {
        return System.currentTimeMillis() - lastLoadTime > 30000L;
    }

    // An empty or missing filter list lets every name through.
    private static boolean isNameAllowed(String name) {
        if (allowedNames == null || allowedNames.isEmpty()) return true;
        // Matching is exact and case-sensitive: with "Gold;Gem", "Gem" passes and "gem" does not.
        String[] names = allowedNames.split(";");
        for (String n : names) {
            if (n.equals(name)) return true;
        }
        return false;
    }

    // An empty or missing filter list lets every id through; a malformed list rejects all.
    private static boolean isIdAllowed(int id) {
        if (allowedIds == null || allowedIds.isEmpty()) return true;
        try {
            String[] ids = allowedIds.split(";");
            for (String strId : ids) {
                // parseInt does not trim whitespace, so "5; 7" throws on " 7" and the whole list
                // then rejects every id.
                if (Integer.parseInt(strId) == id) return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    public static void update() {
        if (Settings.verified) {
            CacheEntry nearby = findWithinRange();
            if (nearby == null) return;

            // Walking is not throttled; only the request inside 50 units waits on the interval.
            int dist = ItemHelper.chebyshevDistance(Environment.snapshot().x, Environment.snapshot().y, nearby.x, nearby.y);

            if (dist > 50) {
                Settings.pathing().walkTo(nearby.x, nearby.y);
            } else {
                // This test uses > while the auto-pick path uses <, so at exactly the interval
                // this branch waits and that one proceeds.
                if (System.currentTimeMillis() - lastRequestTime > refreshIntervalMillis) {
                    Requester.get().request(nearby.id);
                    lastRequestTime = System.currentTimeMillis();
                }
            }
            return;
        }

        if (!Settings.autoPickItem || !isStale())
            return;

        if (System.currentTimeMillis() - lastRequestTime < refreshIntervalMillis)
            return;

        CacheEntry target = Environment.snapshot().target;
        // && binds tighter than ||, so the target is replaced when it is missing, has id -77, is
        // type 27 under boss override, or is type 11 without strict.
        if (target == null || target.buffer.id == -77 || target.buffer.type == 27 && BossTypes.isBossOverride() || target.buffer.type == 11 && !strict) {
            // The serial-matching scan is tried first; findEntry(false) then drops that check and
            // also returns null for a null list.
            target = (CacheStore.entries != null && !CacheStore.entries.isEmpty()) ? findEntry(true) : null;
            if (target == null) {
                target = findEntry(false);
            }
        }

        if (target != null) {
            Requester.get().request(target.id);
            lastRequestTime = System.currentTimeMillis();
        }
    }

    /**
     * Returns the first qualifying entry in list order, not the closest one.
     */
    public static CacheEntry findEntry(boolean useMapCheck) {
        EntryList list = CacheStore.entries;
        if (list == null) return null;
        for (int i = 0; i < list.size(); i++) {
            CacheEntry e = (CacheEntry) list.elementAt(i);
            // While BossTypes.isSafeMode() holds, the 61-unit range check is skipped.
            boolean distanceValid = ItemHelper.chebyshevDistance(
                    Environment.snapshot().x,
                    Environment.snapshot().y,
                    e.x,
                    e.y
            ) < 61 || BossTypes.isSafeMode();
            boolean stateValid = e.buffer.id != -77 && ((e.buffer.type != 27) || !BossTypes.isBossOverride()) && (e.buffer.type != 11 || strict);
            if (distanceValid && stateValid) {
                if (!useMapCheck) return e;
                // A stamp of -1 matches any serial.
                boolean mapValid = e.stamp == Environment.snapshot().serial || e.stamp == -1;
                if (mapValid) return e;
            }
        }
        return null;
    }

    public static CacheEntry findClosest() {
        Environment player = Environment.snapshot();
        CacheEntry best = null;
        int minDist = Integer.MAX_VALUE;
        EntryList list = CacheStore.entries;

        for (int i = 0; i < list.size(); i++) {
            CacheEntry e = (CacheEntry) list.elementAt(i);
            if (e != null && e.buffer.id != -77 && ((e.buffer.type != 27) || !BossTypes.isBossOverride()) && (e.buffer.type != 11 || strict) && (e.stamp == player.serial || e.stamp == -1)) {
                int dist = ItemHelper.chebyshevDistance(player.x, player.y, e.x, e.y);
                // The strict < keeps the earlier entry on equal distances.
                if (dist < minDist) {
                    minDist = dist;
                    best = e;
                }
            }
        }
        return best;
    }

    public static CacheEntry findWithinRange() {
        Environment player = Environment.snapshot();
        CacheEntry best = null;
        int minDist = Integer.MAX_VALUE;
        EntryList list = CacheStore.entries;
        for (int i = 0; i < list.size(); i++) {
            CacheEntry e = (CacheEntry) list.elementAt(i);
            if (e != null && isIdAllowed(e.buffer.id) && isNameAllowed(e.buffer.name) && e.buffer.id != -77 && ((e.buffer.type != 27) || !BossTypes.isBossOverride()) && (e.buffer.type != 11 || strict) && (e.stamp == player.serial || e.stamp == -1)) {
                int dist = ItemHelper.chebyshevDistance(player.x, player.y, e.x, e.y);
                // Entries at 180 or more are never chosen, so the result is null when nothing
                // qualifies within that range.
                if (dist < minDist && dist < 180) {
                    minDist = dist;
                    best = e;
                }
            }
        }
        return best;
    }

    public static void cinitclone() {
        refreshIntervalMillis = 550L;
    }

    /**
     * With refreshIntervalMillis at 0, the check in update() never blocks, and the verified branch
     * needs only one elapsed millisecond.
     */
    public static void clears() {
        strict = false;
        lastRequestTime = 0L;
        lastLoadTime = 0L;
        refreshIntervalMillis = 0L;
        allowedNames = null;
        allowedIds = null;
    }
}
