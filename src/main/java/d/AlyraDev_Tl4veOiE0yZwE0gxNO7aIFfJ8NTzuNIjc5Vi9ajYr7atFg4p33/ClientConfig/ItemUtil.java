/*
 * Static helpers for a game client that search the player's bag or box item arrays by item type
 * id, send a use-item request through the Service singleton for the first match, and format
 * remaining times as short text. A shared Random is created by the static initializer and set to
 * null by clears(), after which nextInRange and nextBelow throw until cinitclone() runs again. The
 * priority helpers show a panel notice instead of sending a request when no listed item is held.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.game.TimeFormat;
import c.game.EffectState;
import c.game.Notice;
import c.game.Service;
import c.game.Item;
import c.media.Environment;
import d.Static;

import java.util.Random;

public class ItemUtil {
   private static Random random;

   /**
    * Both ends are included: nextInRange(3, 5) calls nextInt(3) and returns 3, 4 or 5. A max below
    * min gives a non-positive bound, which nextInt rejects.
    */
   public static int nextInRange(int min, int max) {
      return min + random.nextInt(max - min + 1);
   }

   public static int nextBelow(int max) {
      return random.nextInt(max);
   }

   /**
    * The test is strictly greater, so exactly durationMs elapsed does not count as expired yet.
    */
   public static boolean isExpired(long startTime, long durationMs) {
      return System.currentTimeMillis() - startTime > durationMs;
   }

   public static boolean hasItem(int itemId) {
      for(Item item : Environment.getPlayer().bagItems) {
         if (item != null && item.type.id == itemId) {
            return true;
         }
      }

      return false;
   }

   public static boolean hasSpecialItem() {
      for(Item item : Environment.getPlayer().bagItems) {
         if (item != null && item.type.id == 521) {
            return true;
         }
      }

      return false;
   }

   public static void useItemUnlessGated() {
      for(Item item : Environment.getPlayer().bagItems) {
         // Only the first matching slot is used, and only while effect 4387 is inactive;
         // useItemIfGated runs the opposite check.
         if (item != null && item.type.id == 521 && !EffectState.isActive(4387)) {
            useItem(item.type.id);
            return;
         }
      }

   }

   public static void useItemIfGated() {
      for(Item item : Environment.getPlayer().bagItems) {
         if (item != null && item.type.id == 521 && EffectState.isActive(4387)) {
            useItem(item.type.id);
            return;
         }
      }

   }

   public static void useItem(int itemId) {
      // Only the item id changes between calls, and the cast to short wraps ids above 32767.
      Service.getInstance().useItem((byte)0, (byte)1, (byte)-1, (short)itemId);
   }

   public static int chebyshevDistance(int x1, int y1, int x2, int y2) {
      return Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
   }

   public static boolean equalsIgnoreSpaces(String a, String b) {
      String NO_WHITESPACE = "\\s";
      // Every whitespace character is removed before the case-insensitive compare, so "A b"
      // matches "ab". A null argument throws.
      return a.replaceAll(NO_WHITESPACE, "").trim().equalsIgnoreCase(b.replaceAll(NO_WHITESPACE, "").trim());
   }

   public static String remainingText(long startTime, int duration) {
      // Elapsed time is cut to whole seconds, and the result is clamped at zero once the duration
      // has passed.
      int remaining = duration - (int)((System.currentTimeMillis() - startTime) / 1000L);
      if (remaining < 0) {
         remaining = 0;
      }

      // Values up to 60 stay in seconds. 125 gives "2 phút" because integer division drops the
      // leftover seconds.
      return remaining > 60 ? remaining / 60 + " phút" : remaining + " giây";
   }

   public static String remainingShortText(long startTime, int duration) {
      int remaining = duration - (int)((System.currentTimeMillis() - startTime) / 1000L);
      if (remaining < 0) {
         remaining = 0;
      }

      return remaining > 60 ? remaining / 60 + "m" : remaining + "s";
   }

   public static void useItemByCount() {
      if (hasItem(521)) {
         useItem(521);
      } else {
         Notice.panel.show("Không có TDLT", 0);
      }

   }

   public static int sumType6Quantity() {
      int total = 0;

      for(Item item : Environment.getPlayer().boxItems) {
         // Only box items of category type 6 are summed; sumType6QuantityCopy adds up the same
         // category over bagItems.
         if (item != null && item.type.type == 6) {
            total += item.quantity;
         }
      }

      return total;
   }

   public static int sumType6QuantityCopy() {
      int total = 0;

      for(Item item : Environment.getPlayer().bagItems) {
         if (item != null && item.type.type == 6) {
            total += item.quantity;
         }
      }

      return total;
   }

   public static void useItemByPriority() {
      // Item 921 is tried before 454, and the notice appears only when neither is held.
      if (hasItem(921)) {
         useItem(921);
      } else if (hasItem(454)) {
         useItem(454);
      } else {
         Notice.panel.show("Bông tai đâu rồi?????", 0);
      }

   }

   public static void useItemIfGatedOrWarn() {
      if (hasItem(194)) {
         useItem(194);
      } else if (hasItem(193)) {
         useItem(193);
      } else {
         Notice.panel.show("Hết capsule bay rồi!", 0);
      }

   }

   public static String formatSeconds(int rawSeconds) {
      // One second is added before the range checks: 59 becomes 60 and gives "1ph00s", while 3599
      // becomes 3600, which is not over 3600 and gives "60ph00s".
      rawSeconds += 1;
      // Durations over an hour use the long format.
      if (rawSeconds > 3600) {
         return TimeFormat.formatLong(rawSeconds);
      } else if (rawSeconds < 60) {
         return rawSeconds + "s";
      } else {
         int minutes = rawSeconds / 60;
         int seconds = rawSeconds % 60;
         StringBuilder text = (new StringBuilder()).append(minutes).append("ph");
         if (seconds < 10) {
            text.append("0");
         }

         text.append(seconds).append("s");
         return text.toString();
      }
   }

   public static void cinitclone() {
      random = new Random();
   }

   public static void clears() {
      random = null;
   }

   static {
      // The class registers itself before the shared Random is created.
      Static.regClass(23);
      cinitclone();
   }
}
