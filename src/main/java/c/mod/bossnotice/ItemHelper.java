/*
 * Static helpers for a game client mod: random numbers, elapsed-time checks, inventory scans,
 * item-use requests and countdown text. Inventory helpers read the player's bag or box arrays
 * through Environment and skip null slots. Item use always goes through sendUseItem, which sends a
 * request via Service. The only shared state is the static Random: cinitclone creates it in the
 * static initializer, and after clears sets it to null the random helpers throw until cinitclone
 * runs again.
 */
package c.mod.bossnotice;

import c.game.EffectState;
import c.media.Environment;
import c.game.Item;
import c.game.Notice;
import c.game.Service;
import c.game.TimeFormat;
import c.Static;

import java.util.Random;

public class ItemHelper {

    private static Random random;

    static {
        Static.regClass(23);
        cinitclone();
    }

    // --- Random Utilities ---
    public static int randomBetween(int min, int max) {
        // Both ends are inclusive, so randomBetween(3, 5) returns 3, 4 or 5. If max is less than
        // min, the bound is not positive and nextInt throws.
        return min + random.nextInt(max - min + 1);
    }

    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    // --- Time Utilities ---
    public static boolean hasElapsed(long startTime, long timeout) {
        // The comparison is strict, so when exactly timeout milliseconds have passed this still
        // returns false.
        return System.currentTimeMillis() - startTime > timeout;
    }

    // --- Inventory Utilities ---
    public static boolean hasItem(int typeId) {
        // Returns at the first matching slot.
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.id == typeId) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasTdltItem() {
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.id == 521) {
                return true;
            }
        }
        return false;
    }

    public static void tryUseTdlt() {
        for (Item item : Environment.getPlayer().bagItems) {
            // Uses item 521 only while effect 4387 is inactive; tryUseTdltOnCooldown below does
            // the reverse. Each sends at most one request.
            if (item != null && item.template.id == 521 &&
                    !EffectState.isActive(4387)) {
                sendUseItem(item.template.id);
                return;
            }
        }
    }

    public static void tryUseTdltOnCooldown() {
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.id == 521 &&
                    EffectState.isActive(4387)) {
                sendUseItem(item.template.id);
                return;
            }
        }
    }

    public static void sendUseItem(int itemId) {
        // The byte arguments are fixed. The id is cast to short, so ids above 32767 wrap.
        Service.getInstance()
                .useItem((byte) 0, (byte) 1, (byte) -1, (short) itemId);
    }

    // --- Math Helpers ---
    public static int chebyshevDistance(int x1, int y1, int x2, int y2) {
        return Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    // --- String Utilities ---
    public static boolean equalsIgnoreSpaces(String a, String b) {
        String whitespace = "\\s";
        // The regex strips every whitespace character, so "a b" equals "AB". A null argument
        // throws NullPointerException.
        return a.replaceAll(whitespace, "").trim().equalsIgnoreCase(b.replaceAll(whitespace, "").trim());
    }

    public static String formatRemaining(long startTime, int totalSeconds) {
        // Example: totalSeconds 300 with a start 90500 ms ago gives 90 whole seconds elapsed and
        // 210 remaining. That is over 60, so it shows 3 minutes, truncated.
        int remaining = totalSeconds - (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (remaining < 0) remaining = 0;
        return remaining > 60
                ? (remaining / 60) + " ph\u00fat"
                : remaining + " gi\u00e2y";
    }

    public static String formatRemainingShort(long startTime, int totalSeconds) {
        int remaining = totalSeconds - (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (remaining < 0) remaining = 0;
        // The split is the same as formatRemaining: 61 remaining gives "1m" and 60 gives "60s".
        return remaining > 60
                ? (remaining / 60) + "m"
                : remaining + "s";
    }

    // --- Custom Logic Helpers ---
    public static void useItemOrWarn() {
        if (hasItem(521)) {
            sendUseItem(521);
        } else {
            Notice.panel.show("Kh\u00f4ng c\u00f3 TDLT", 0);
        }
    }

    public static int sumStackOfTypeSix() {
        int sum = 0;
        for (Item item : Environment.getPlayer().boxItems) {
            // Adds stack quantities of type-6 items in boxItems. The copy below does the same over
            // bagItems.
            if (item != null && item.template.type == 6) {
                sum += item.quantity;
            }
        }
        return sum;
    }

    public static int sumStackOfTypeSixCopy() {
        int sum = 0;
        for (Item item : Environment.getPlayer().bagItems) {
            if (item != null && item.template.type == 6) {
                sum += item.quantity;
            }
        }
        return sum;
    }

    public static void useItemByPriority() {
        // Tries 921 before 454 and shows a notice only when neither is in the bag.
        if (hasItem(921)) {
            sendUseItem(921);
        } else if (hasItem(454)) {
            sendUseItem(454);
        } else {
            Notice.panel.show("B\u00f4ng tai \u0111\u00e2u r\u1ed3i?????", 0);
        }
    }

    public static void useHealthCapsule() {
        // Prefers 194 over 193.
        if (hasItem(194)) {
            sendUseItem(194);
        } else if (hasItem(193)) {
            sendUseItem(193);
        } else {
            Notice.panel.show("H\u1ebft capsule bay r\u1ed3i!", 0);
        }
    }

    public static String formatDuration(int totalSeconds) {
        // One second is added first. So 59 becomes 60 and shows "1ph00s", 3599 becomes 3600 and
        // still shows "60ph00s", and only 3600 or more goes to TimeFormat.formatLong.
        int time = totalSeconds + 1;

        if (time > 3600) {
            return TimeFormat.formatLong(time);
        } else if (time < 60) {
            return time + "s";
        } else {
            int minutes = time / 60;
            int seconds = time % 60;
            StringBuilder sb = new StringBuilder();
            sb.append(minutes).append("ph");
            // Pads seconds to two digits, so 65 becomes time 66 and shows "1ph06s".
            if (seconds < 10) sb.append("0");
            sb.append(seconds).append("s");
            return sb.toString();
        }
    }

    public static void cinitclone() {
        random = new Random();
    }

    public static void clears() {
        random = null;
    }

}
