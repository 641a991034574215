/*
 * Static helpers for a game client that scan the player's bagItems or boxItems, send item-use
 * requests through the shared Service instance and build remaining-time strings. The use helpers
 * first find an id with the same bag scan as hasItem, then pass it to useItem. A shared Random is
 * created by cinitclone from the static initializer and backs both random helpers.
 */
package mod.util;

import c.game.EffectState;
import c.game.Item;
import c.game.Notice;
import c.game.Service;
import c.game.TimeFormat;
import c.media.Environment;

import java.util.Random;

import unnamed.Static;

public class GameUtils {
    private static Random random;

    static {
        Static.regClass(23);
        cinitclone();
    }

    /**
     * Inclusive at both ends: min 3 and max 5 give nextInt(3), so 3, 4 or 5; a max below min makes
     * the bound non-positive and nextInt throws.
     */
    public static int randomBetween(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /**
     * True only once elapsed time strictly exceeds the duration, so an elapsed time equal to it
     * still counts as not expired.
     */
    public static boolean isExpired(long startMillis, long durationMillis) {
        return System.currentTimeMillis() - startMillis > durationMillis;
    }

    public static boolean hasItem(int id) {
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.id == id) return true;
        }
        return false;
    }

    public static boolean hasSpecialItem() {
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.id == 521) return true;
        }
        return false;
    }

    // Uses item 521 only while flag 4387 is not set.
    public static void useSpecialItemIfNotFlagged() {
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.id == 521 && !EffectState.isActive(4387)) {
                useItem(item.template.id);
                return;
            }
        }
    }

    // Uses item 521 only while flag 4387 is set.
    public static void useSpecialItemIfFlagged() {
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.id == 521 && EffectState.isActive(4387)) {
                useItem(item.template.id);
                return;
            }
        }
    }

    public static void useItem(int id) {
        Service.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, (short) id);
    }

    public static int chebyshevDistance(int x1, int y1, int x2, int y2) {
        return Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * All whitespace is stripped from both strings before the case-insensitive compare, so "a b"
     * matches "AB".
     */
    public static boolean equalsIgnoreSpaces(String a, String b) {
        String regex = "\\s";
        return a.replaceAll(regex, "").trim().equalsIgnoreCase(b.replaceAll(regex, "").trim());
    }

    /**
     * Whole elapsed seconds are subtracted and the result clamped at 0; above 60 whole minutes are
     * shown rounded down, so 125 left gives "2 phút" while exactly 60 gives "60 giây".
     */
    public static String formatTimeLeft(long startMillis, int seconds) {
        int left = seconds - (int) ((System.currentTimeMillis() - startMillis) / 1000);
        if (left < 0) left = 0;
        return left > 60 ? (left / 60) + " phút" : left + " giây";
    }

    public static String formatTimeLeftShort(long startMillis, int seconds) {
        int left = seconds - (int) ((System.currentTimeMillis() - startMillis) / 1000);
        if (left < 0) left = 0;
        return left > 60 ? (left / 60) + "m" : left + "s";
    }

    public static void useTdlt() {
        if (hasItem(521)) {
            useItem(521);
        } else {
            Notice.panel.show("Không có TDLT", 0);
        }
    }

    /**
     * Adds up quantity for each type-6 entry in boxItems, skipping null slots; the next method
     * does the same over bagItems.
     */
    public static int sumType6InSlots() {
        int sum = 0;
        for (Item item : Environment.getPlayer().boxItems) {
            if (item != null && item.template.type == 6) sum += item.quantity;
        }
        return sum;
    }

    public static int sumType6InItems() {
        int sum = 0;
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.type == 6) sum += item.quantity;
        }
        return sum;
    }

    /**
     * Prefers id 921, then 454, else shows a notice; each hasItem call rescans the whole bag.
     */
    public static void useFirstAvailableItem() {
        if (hasItem(921)) useItem(921);
        else if (hasItem(454)) useItem(454);
        else Notice.panel.show("Bông tai đâu rồi?????", 0);
    }

    public static void useCapsule() {
        if (hasItem(194)) useItem(194);
        else if (hasItem(193)) useItem(193);
        else Notice.panel.show("Hết capsule bay rồi!", 0);
    }

    /**
     * One second is added first: 59 becomes 60 and gives "1ph00s", 125 becomes 126 and gives
     * "2ph06s", and totals above 3600 go to TimeFormat.format.
     */
    public static String formatCountdown(int seconds) {
        int total = seconds + 1;
        if (total > 3600) return TimeFormat.format(total);
        if (total < 60) return total + "s";
        int minutes = total / 60;
        int secs = total % 60;
        StringBuilder builder = new StringBuilder().append(minutes).append("ph");
        if (secs < 10) builder.append("0");
        return builder.append(secs).append("s").toString();
    }

    public static void cinitclone() {
        random = new Random();
    }

    /**
     * With random null, randomBetween and randomInt throw NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        random = null;
    }
}
