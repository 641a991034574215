/*
 * Runs a background loop, shared through one lazily created instance, that waits until its
 * conditions hold and then walks the bag from the last slot to the first. For each slot whose item
 * type id appears in the semicolon-separated idList, it sends two dispatcher messages carrying the
 * slot index, pausing a second after each. Any exception ends the loop and clears enabled.
 */
package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.Static;
import c.media.Clock;
import c.media.BossTypes;
import c.game.Dispatcher;
import c.media.Environment;
import c.game.Edge;

import java.util.ArrayList;
import java.util.List;

public class Gate
implements Runnable {
    private static Gate talleLor;
    public boolean enabled;
    public boolean armed;
    public String idList = "";

    static {
        Static.regClass(13);
        Gate.cinitclone();
    }

    public static Gate getInstance() {
        if (talleLor == null) {
            talleLor = new Gate();
        }
        return talleLor;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // Polls once a second until the clock runs, the gate is enabled,
                // BossTypes.talleLor() is false and phase is not 14; when armed, it also
                // waits until no slot is null.
                if (!Clock.running || !this.enabled || BossTypes.talleLor() || Environment.talleLor().phase == 14 || this.armed && this.countEmptySlots() != 0) {
                    Clock.pause(1000L);
                    continue;
                }
                int count = Environment.talleLor().bagItems.length - 1;
                while (count >= 0) {
                    Edge slot;
                    // parseIds is parsed again for each slot, so a change to idList takes effect
                    // partway through a pass; an empty or unparsable list matches nothing.
                    if ((slot = Environment.talleLor().bagItems[count]) != null && slot.type != null && !this.parseIds().isEmpty() && this.parseIds().contains(slot.type.id)) {
                        Dispatcher.get().send((byte)1, (byte)1, (byte)count, (short)-1);
                        Clock.pause(1000L);
                        Dispatcher.get().send((byte)2, (byte)1, (byte)count, (short)-1);
                        Clock.pause(1000L);
                    }
                    --count;
                }
                Clock.pause(1000L);
            }
        }
        catch (Exception e) {
            // The thread then stops, and the gate stays disabled until enabled is set again.
            this.enabled = false;
            return;
        }
    }

    /**
     * For example, "5;x;7" gives [5], and an empty idList gives an empty list because its single
     * blank entry fails to parse.
     */
    public List parseIds() {
        ArrayList<Short> ids = new ArrayList<Short>();
        try {
            // Semicolon-separated ids; parsing stops at the first entry that is not a number.
            for (String s : this.idList.split(";")) {
                ids.add(Short.parseShort(s));
            }
        }
        catch (Exception ex) {
        }
        return ids;
    }

    /**
     * Counts the null slots; when armed, run keeps waiting until this is zero.
     */
    private int countEmptySlots() {
        int r = 0;
        for (int i = 0; i < Environment.talleLor().bagItems.length; ++i) {
            if (Environment.talleLor().bagItems[i] != null) continue;
            ++r;
        }
        return r;
    }

    public static void cinitclone() {
    }

    /**
     * Dropping the instance makes the next getInstance build a new gate with enabled and armed
     * false and an empty idList.
     */
    public static void clears() {
        talleLor = null;
    }
}
