/*
 * Chooses an item entry from the shared CacheStore list and asks the Requester to fetch it, pacing
 * requests by intervalMs. update() is the driver. When Settings.verified is false and auto-pick is
 * on, it keeps the current target if that target passes the filters, and otherwise falls back to
 * pickEntry. When verified, it takes the nearest entry that passes the id and name lists, walking
 * to it first if it is far away. Every selector applies the same exclusions: id -77, type 27 while
 * the boss override is on, and type 11 while enabled is false. Apart from findBestMatch's 180 cap,
 * findNearest and findBestMatch skip the range test and also require a matching stamp. All state
 * is static and shared, and clears() resets it.
 */
package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.config.Settings;
import c.media.BossTypes;
import c.media.CacheEntry;
import c.game.CacheStore;
import c.game.EntryList;
import c.media.Environment;
import c.mod.bossnotice.ItemHelper;
import c.game.Requester;
import c.Static;

public class Throttle {
   public static boolean enabled = false;
   public static long lastAttemptMillis = 0L;
   public static long lastRefreshMillis = 0L;
   /**
    * Minimum gap between two requests, in milliseconds; clears() sets it to 0, which lets every
    * update pass the pacing check.
    */
   public static long intervalMs = 550L;
   public static String allowedNames;
   public static String allowedIds;

   static {
      Static.regClass(19);
      // Field initializers have already set intervalMs to 550 by this point; cinitclone() is the
      // same reset that can be run again after clears().
      cinitclone();
   }

   public static boolean isStale() {
      long now = System.currentTimeMillis();
      // Stale once more than 30000 ms have passed since lastRefreshMillis; with the initial 0 this
      // is true from the start.
      return now - lastRefreshMillis > 30000L;
   }

   // An empty or missing list allows every name.
   private static boolean isAllowedName(String name) {
      if (allowedNames != null && !allowedNames.isEmpty()) {
         String[] parts;
         int count = (parts = allowedNames.split(";")).length;

         for(int i = 0; i < count; ++i) {
            String allowed = parts[i];
            if (allowed.equals(name)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   // An empty or missing list allows every id; a malformed list allows none.
   private static boolean isAllowedId(int id) {
      if (allowedIds == null || allowedIds.isEmpty()) {
         return true;
      } else {
         try {
            String[] parts;
            // The loop returns on the first match, so with "12;x" id 12 is allowed before "x" is
            // ever parsed, while id 7 reaches "x" and is rejected.
            int count = (parts = allowedIds.split(";")).length;

            for(int i = 0; i < count; ++i) {
               String part = parts[i];
               if (Integer.parseInt(part) == id) {
                  return true;
               }
            }

            return false;
         } catch (NumberFormatException e) {
            return false;
         }
      }
   }

   public static void update() {
      if (!Settings.verified) {
         if (Settings.autoPickItem && isStale()) {
            long now = System.currentTimeMillis();
            // Uses >= while the verified branch uses >, so with the 550 default a request exactly
            // 550 ms after the last one goes out only here.
            if (now - lastAttemptMillis >= intervalMs) {
               Environment snap = Environment.snapshot();
               CacheEntry entry = snap.target;
               // Keeps the snapshot's own target unless it is missing or fails the shared
               // exclusions; only then is the list searched.
               if (entry == null || entry.buffer.id == -77 || entry.buffer.type == 27 && BossTypes.isBossOverride() || entry.buffer.type == 11 && !enabled) {
                  // Tries the strict stamp match first and falls back to any entry in range; with
                  // a null list, pickEntry(false) also returns null.
                  entry = CacheStore.entries != null && !CacheStore.entries.isEmpty() ? pickEntry(true) : null;
                  if (entry == null) {
                     entry = pickEntry(false);
                  }
               }

               if (entry != null) {
                  Requester.get().request(entry.id);
                  lastAttemptMillis = System.currentTimeMillis();
               }

            }
         }
      } else {
         CacheEntry entry = findBestMatch();
         if (entry != null) {
            Environment snap = Environment.snapshot();
            int dist = ItemHelper.chebyshevDistance(snap.x, snap.y, entry.x, entry.y);
            // Too far away: walk towards the entry first.
            if (dist > 50) {
               Settings.pathing().walkTo(entry.x, entry.y);
            } else {
               long now = System.currentTimeMillis();
               if (now - lastAttemptMillis > intervalMs) {
                  Requester.get().request(entry.id);
                  lastAttemptMillis = System.currentTimeMillis();
               }
            }
         }

      }
   }

   /**
    * Returns the first qualifying entry in list order, not the nearest; strict adds the stamp test
    * (current serial or -1).
    */
   public static CacheEntry pickEntry(boolean strict) {
      Environment snap = Environment.snapshot();
      EntryList entries = CacheStore.entries;
      if (entries == null) return null;

      for(int i = 0; i < entries.size(); ++i) {
         CacheEntry entry = (CacheEntry)entries.elementAt(i);
         // Safe mode lifts the 61 range limit entirely.
         boolean inRange = ItemHelper.chebyshevDistance(snap.x, snap.y, entry.x, entry.y) < 61 || BossTypes.isSafeMode();
         boolean passes = entry.buffer.id != -77;
         if (entry.buffer.type == 27 && BossTypes.isBossOverride()) {
            passes = false;
         }

         if (entry.buffer.type == 11 && !enabled) {
            passes = false;
         }

         if (inRange && passes) {
            if (!strict) {
               return entry;
            }

            if (entry.stamp == snap.serial || entry.stamp == -1) {
               return entry;
            }
         }
      }

      return null;
   }

   /**
    * Nearest entry that passes the exclusions and stamp test, with no range limit; on equal
    * distances the strict < keeps the earlier entry.
    */
   public static CacheEntry findNearest() {
      Environment snap = Environment.snapshot();
      CacheEntry best = null;
      int minDist = Integer.MAX_VALUE;
      EntryList entries = CacheStore.entries;

      for(int i = 0; i < entries.size(); ++i) {
         CacheEntry e = (CacheEntry)entries.elementAt(i);
         boolean valid = e != null;
         if (valid && e.buffer.id == -77) {
            valid = false;
         }

         if (valid && e.buffer.type == 27 && BossTypes.isBossOverride()) {
            valid = false;
         }

         if (valid && e.buffer.type == 11 && !enabled) {
            valid = false;
         }

         if (valid && e.stamp != snap.serial && e.stamp != -1) {
            valid = false;
         }

         if (valid) {
            int d = ItemHelper.chebyshevDistance(snap.x, snap.y, e.x, e.y);
            if (d < minDist) {
               minDist = d;
               best = e;
            }
         }
      }

      return best;
   }

   // Nearest entry passing the id and name filters, closer than 180.
   public static CacheEntry findBestMatch() {
      Environment snap = Environment.snapshot();
      CacheEntry best = null;
      int minDist = Integer.MAX_VALUE;
      EntryList entries = CacheStore.entries;

      for(int i = 0; i < entries.size(); ++i) {
         CacheEntry e = (CacheEntry)entries.elementAt(i);
         boolean valid = e != null;
         // The allow lists are checked before the fixed exclusions, so an empty list leaves only
         // those exclusions and the stamp test.
         if (valid && !isAllowedId(e.buffer.id)) {
            valid = false;
         }

         if (valid && !isAllowedName(e.buffer.name)) {
            valid = false;
         }

         if (valid && e.buffer.id == -77) {
            valid = false;
         }

         if (valid && e.buffer.type == 27 && BossTypes.isBossOverride()) {
            valid = false;
         }

         if (valid && e.buffer.type == 11 && !enabled) {
            valid = false;
         }

         if (valid && e.stamp != snap.serial && e.stamp != -1) {
            valid = false;
         }

         if (valid) {
            int d = ItemHelper.chebyshevDistance(snap.x, snap.y, e.x, e.y);
            // An entry 179 away qualifies and one at 180 does not; if none qualify, null is
            // returned and update() does nothing.
            if (d < minDist && d < 180) {
               minDist = d;
               best = e;
            }
         }
      }

      return best;
   }

   public static void cinitclone() {
      intervalMs = 550L;
   }

   public static void clears() {
      // Also clears both allow lists, so afterwards every id and name is allowed.
      enabled = false;
      lastAttemptMillis = 0L;
      lastRefreshMillis = 0L;
      intervalMs = 0L;
      allowedNames = null;
      allowedIds = null;
   }
}
