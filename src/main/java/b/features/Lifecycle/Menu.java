package b.features.Lifecycle;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name and calls the b family's up-set bot uses. */
public class Menu extends ItemHelper {

    public static boolean timedOut(long startTime, long timeout) {
        return hasElapsed(startTime, timeout);
    }

    /** Uses item 521 while effect 4387 is on. */
    public static void close() {
        tryUseTdltOnCooldown();
    }

    /** Uses item 521 while effect 4387 is off. */
    public static void open() {
        tryUseTdlt();
    }
}
