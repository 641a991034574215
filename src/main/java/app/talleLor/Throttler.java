/*
 * Picks a target from the shared target list and sends a touch for it to the tracker, rate-limited
 * by interval. update is the entry point. In zone mode it takes the nearest filtered target within
 * 180 and either moves toward it or touches it. Otherwise it acts only when the other mode is on
 * and the data is stale, keeping the current target unless it is excluded and falling back to
 * pickTarget. All state is in public static fields, with lastSent gating the rate and busy
 * admitting type 11 targets.
 */
package app.talleLor;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Target;
import game.TargetStore;
import game.TargetList;
import game.Geometry;
import game.Tracker;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;
import auto.ZoneManager;

import unnamed.Static;

public class Throttler {
    public static boolean busy;
    public static long lastSent;
    public static long lastUpdate;
    public static long interval;
    public static String allowedNames;
    public static String allowedIds;

    static {
        Static.regClass(19);
        cinitclone();
    }

    /**
     * Stale means more than 30000 ms since lastUpdate, so a lastUpdate of 0 (initial or after
     * clears) always counts as stale.
     */
    public static boolean isStale() {
        return (System.currentTimeMillis() - lastUpdate) > 30000L;
    }

    // An empty or missing list allows every name.
    private static boolean isNameAllowed(String name) {
        if (allowedNames == null || allowedNames.isEmpty()) return true;
        // Entries must match exactly and case-sensitively, so "a; b" never matches "b" because of
        // the leading space.
        String[] names = allowedNames.split(";");
        for (String s : names) {
            if (s.equals(name)) return true;
        }
        return false;
    }

    // An empty or missing list allows every id; a malformed entry rejects.
    private static boolean isIdAllowed(int id) {
        if (allowedIds == null || allowedIds.isEmpty()) return true;
        try {
            // Entries are checked in order and the first unparsable one ends the search, so with
            // "5;x;7" id 5 is allowed but id 7 is rejected.
            String[] ids = allowedIds.split(";");
            for (String s : ids) {
                if (Integer.parseInt(s) == id) return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    public static void update() {
        if (ZoneManager.enabled) {
            Target o = findNearestWithin();
            if (o != null) {
                int dist = Geometry.distance(ClientConfig.current().playerX, ClientConfig.current().playerY, o.x, o.y);
                // Example: at distance 120 the player is moved toward the target, while at
                // distance 30 with 600 ms since lastSent and interval 550 the target is touched.
                if (dist > 50) {
                    ZoneManager.instance().moveTo(o.x, o.y);
                } else if (System.currentTimeMillis() - lastSent > interval) {
                    Tracker.instance().touch(o.seenAt);
                    lastSent = System.currentTimeMillis();
                }
            }
            // Zone mode always returns here, so the stale-target path below runs only when it is
            // off.
            return;
        }
        if (!ZoneManager.anhatOn || (!isStale())) {
            return;
        }

        long now = System.currentTimeMillis();
        if (now - lastSent < interval) {
            return;
        }

        Target o = ClientConfig.current().currentTarget;
        // The current target is replaced when it is missing or hits the same exclusions pickTarget
        // applies: kind -77, type 27 while the game is ready, or type 11 while not busy.
        if (o == null || o.info.kind == -77
                || (o.info.type == 27 && GameState.isReady())
                || (o.info.type == 11 && !busy)) {
            o = null;

            if (TargetStore.targets != null && !TargetStore.targets.isEmpty()) {
                // An owned or unowned target is preferred first, and if none is near the search
                // repeats ignoring the owner.
                o = pickTarget(true);
            }

            if (o == null) {
                o = pickTarget(false);
            }
        }

        if (o != null) {
            Tracker.instance().touch(o.seenAt);
            lastSent = System.currentTimeMillis();
        }
    }

    public static Target pickTarget(boolean checkOwner) {
        TargetList targets = TargetStore.targets;
        if (targets == null) return null;
        for (int i = 0; i < targets.size(); i++) {
            Target o = (Target) targets.elementAt(i);
            // A target is near below distance 61, or at any distance while the game is paused.
            boolean isNear = Geometry.distance(ClientConfig.current().playerX, ClientConfig.current().playerY, o.x, o.y) < 61 || GameState.isPaused();

            boolean shouldProcess = o.info.kind != -77
                    && (o.info.type != 27 || !GameState.isReady())
                    && (o.info.type != 11 || busy);

            if (isNear && shouldProcess) {
                if (!checkOwner) return o;
                // An ownerId of -1 is accepted as well as the player's own id.
                if (o.ownerId == ClientConfig.current().playerId || o.ownerId == -1) return o;
            }
        }
        return null;
    }

    public static Target findNearest() {
        ClientConfig config = ClientConfig.current();
        Target best = null;
        int bestDist = Integer.MAX_VALUE;
        TargetList targets = TargetStore.targets;
        for (int idx = 0; idx < targets.size(); idx++) {

            Target o = (Target) targets.elementAt(idx);
            boolean shouldProcess = false;

            if ((o != null && o.info.kind != -77 && (o.info.type != 27 || !GameState.isReady())) && (o.info.type != 11 || busy) && (o.ownerId == config.playerId || o.ownerId == -1)) {
                shouldProcess = true;
            }
            if (shouldProcess) {
                int dist = Geometry.distance(config.playerX, config.playerY, o.x, o.y);
                // The strict comparison keeps the earliest target among equal distances.
                if (dist < bestDist) {
                    bestDist = dist;
                    best = o;
                }
            }
        }
        return best;
    }

    // Nearest target passing the id and name filters, closer than 180.
    public static Target findNearestWithin() {
        ClientConfig config = ClientConfig.current();
        Target best = null;
        int bestDist = Integer.MAX_VALUE;
        TargetList targets = TargetStore.targets;
        for (int idx = 0; idx < targets.size(); idx++) {

            Target o = (Target) targets.elementAt(idx);
            boolean shouldProcess = false;

            if (o != null && isIdAllowed(o.info.kind) && isNameAllowed(o.info.name) && o.info.kind != -77
                    && (o.info.type != 27 || !GameState.isReady()) && (o.info.type != 11 || busy) && (o.ownerId == config.playerId || o.ownerId == -1)) {
                shouldProcess = true;
            }

            if (shouldProcess) {
                int dist = Geometry.distance(config.playerX, config.playerY, o.x, o.y);
                if (dist < bestDist) {
                    // Targets at 180 or beyond never replace best, so null is returned when
                    // nothing passing the filters is that close.
                    if (dist < 180) {
                        bestDist = dist;
                        best = o;
                    }
                }
            }
        }
        return best;
    }

    public static void cinitclone() {
        interval = 550L;
    }

    public static void clears() {
        busy = false;
        lastSent = 0L;
        lastUpdate = 0L;
        // Unlike the static initializer, which sets 550, this leaves interval at 0, so the rate
        // gate no longer holds back touches.
        interval = 0L;
        allowedNames = null;
        allowedIds = null;
    }
}
