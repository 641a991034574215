/*
 * Static helpers for a game client that produce random numbers from a shared Random, format
 * countdown text, check the current player's bag and box, and send item-use requests through
 * Service. The static initializer creates the Random. Clears drops it and cinitclone recreates it,
 * so the random methods need cinitclone to have run since the last clears. The inventory helpers
 * scan itemsBag for a template id and call useItemById on a match. The shortcut methods try ids in
 * a fixed order and otherwise show a message box.
 */
package e.tools.Preferences;

import e.game.TimeFormatter;
import e.game.StateFlags;
import e.game.Ui;
import e.game.Service;
import c.game.Item;
import e.Static;

import java.util.Random;

public class GameUtils {

    // Random instance
    private static Random random;

    static {
        Static.regClass(23);
        GameUtils.cinitclone();
    }

    // Random methods
    // =========================================================
    public static int randomBetween(int min, int max) {
        // Inclusive on both ends: randomBetween(3, 5) calls nextInt(3) and returns 3, 4 or 5.
        // Random.nextInt throws when max - min + 1 is not positive, so min must not exceed max.
        return min + random.nextInt(max - min + 1);
    }

    public static int randomBelow(int max) {
        // Returns 0 to max - 1, and max must be positive.
        return random.nextInt(max);
    }

    public static void cinitclone() {
        random = new Random();
    }

    public static void clears() {
        // Until cinitclone runs again, every random method here fails on the null field.
        random = null;
    }

    // Time methods
    // =========================================================
    public static boolean isExpired(long startTime, long durationMs) {
        // The test is strictly greater, so exactly durationMs elapsed still counts as not expired.
        return System.currentTimeMillis() - startTime > durationMs;
    }

    public static String formatTimeLeft(int remaining) {
        // One second is added before formatting, so remaining 59 becomes 60 and takes the minutes
        // branch.
        int timeLeft = remaining + 1;
        if (timeLeft > 3600) {
            return TimeFormatter.formatHours(timeLeft);
        }
        
        if (timeLeft < 60) {
            return timeLeft + "s";
        } else {
            // Remaining 124 becomes 125, giving minutes 2 and seconds 5, so the result is
            // "2ph05s". Seconds are padded to two digits; minutes are not.
            int minutes = timeLeft / 60;
            int seconds = timeLeft % 60;
            StringBuilder sb = new StringBuilder();
            sb.append(minutes).append("ph");
            if (seconds < 10) {
                sb.append("0");
            }
            sb.append(seconds).append("s");
            return sb.toString();
        }
    }

    public static String formatTimeLeft(long startTime, int totalDuration) {
        // Elapsed milliseconds are divided by 1000 and truncated, then subtracted from
        // totalDuration in seconds. The clamp below keeps the value at zero or more.
        int remaining = totalDuration - (int)((System.currentTimeMillis() - startTime) / 1000);
        if (remaining < 0) {
            remaining = 0;
        }
        // Exactly 60 stays in the seconds branch, and 61 to 119 show as 1 minute because the
        // division truncates.
        return remaining > 60 ? (remaining / 60) + " phút" : remaining + " giây";
    }

    public static String formatTimeLeftShort(long startTime, int totalDuration) {
        int remaining = totalDuration - (int)((System.currentTimeMillis() - startTime) / 1000);
        if (remaining < 0) {
            remaining = 0;
        }
        return remaining > 60 ? (remaining / 60) + "m" : remaining + "s";
    }

    // Inventory methods
    // =========================================================
    public static boolean hasItem(int itemId) {
        // Reads the current player's bag on each call, skips null slots, and stops at the first
        // match.
        for (Item item : e.game.Player.getCurrent().itemsBag) {
            if (item != null && item.template.id == itemId) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasItem521() {
        for (Item item : e.game.Player.getCurrent().itemsBag) {
            if (item != null && item.template.id == 521) {
                return true;
            }
        }
        return false;
    }

    public static void useItem521IfNot4387() {
        for (Item item : e.game.Player.getCurrent().itemsBag) {
            // Acts only when flag 4387 is clear, while useItem521If4387 needs it set. So for a
            // given flag state only one of the two can send a request, and each sends at most one.
            if (item != null && item.template.id == 521 
                    && !StateFlags.isSet(4387)) {
                useItemById(item.template.id);
                return;
            }
        }
    }

    // Sends a use request for the item with the given id
    public static void useItemById(int itemId) {
        // Only the item id varies; the three leading byte arguments are fixed for every caller
        // here.
        Service
            .getInstance()
            .useItem(
                (byte) 0, (byte) 1, (byte) -1, (short) itemId);
    }

    public static void useItem521If4387() {
        for (Item item : e.game.Player.getCurrent().itemsBag) {
            if (item != null && item.template.id == 521 
                    && StateFlags.isSet(4387)) {
                useItemById(item.template.id);
                return;
            }
        }
    }

    // Item shortcut methods
    // =========================================================
    public static void useItemOrWarn521() {
        if (GameUtils.hasItem(521)) {
            GameUtils.useItemById(521);
        } else {
            Ui
                .messageBox
                .show("Không có TDLT", 0);
        }
    }

    public static void useBestItem() {
        // Id 921 takes priority over 454, and at most one use request is sent.
        if (GameUtils.hasItem(921)) {
            GameUtils.useItemById(921);
        } else if (GameUtils.hasItem(454)) {
            GameUtils.useItemById(454);
        } else {
            Ui
                .messageBox
                .show("Bông tai đâu rồi?????", 0);
        }
    }

    public static void useAltItem() {
        if (GameUtils.hasItem(194)) {
            GameUtils.useItemById(194);
        } else if (GameUtils.hasItem(193)) {
            GameUtils.useItemById(193);
        } else {
            Ui
                .messageBox
                .show("Hết capsule bay rồi!", 0);
        }
    }

    public static int sumQuantityOfId6() {
        int total = 0;
        for (Item item : e.game.Player.getCurrent().itemsBox) {
            // This matches on template type, not id, and reads the box, while the next method
            // reads the bag.
            if (item != null && item.template.type == 6) {
                // Quantities add up across all matching stacks, so stacks of 3 and 4 return 7.
                total += item.quantity;
            }
        }
        return total;
    }

    public static int sumQuantityOfId6Alt() {
        int total = 0;
        for (Item item : e.game.Player.getCurrent().itemsBag) {
            if (item != null && item.template.type == 6) {
                total += item.quantity;
            }
        }
        return total;
    }

    // Distance and string methods
    // =========================================================
    public static int chebyshevDistance(int x1, int y1, int x2, int y2) {
        // Takes the larger of the two axis gaps: (0,0) to (3,5) gives 5, so a diagonal step costs
        // the same as a straight one.
        return Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public static boolean sameIgnoringSpaces(String str1, String str2) {
        String pattern = "\\s";
        // All whitespace is removed before the case-insensitive compare, so "a B" matches "Ab". A
        // null argument throws.
        return str1.replaceAll(pattern, "").trim().equalsIgnoreCase(
            str2.replaceAll(pattern, "").trim());
    }
}
