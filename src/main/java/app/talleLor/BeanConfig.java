/*
 * Runs a background loop that, while started and the clock and game conditions allow, walks the
 * bag slots from last to first and, for each slot whose item type id appears in the
 * semicolon-separated faceIndexText, sends two dispatcher messages for that slot index, one second
 * apart. The singleton holds the started and paused flags the loop reads on every pass, and any
 * exception ends the loop and clears started.
 */
package app.talleLor;

import c.media.Clock;
import c.media.BossTypes;
import c.game.Dispatcher;
import c.media.Environment;
import c.game.Edge;

import java.util.ArrayList;
import java.util.List;

import unnamed.Static;

public class BeanConfig implements Runnable {

    private static BeanConfig talleLor;

    /**
     * Builds the shared instance on first call; after clears() the next call creates a new one.
     */
    public static BeanConfig getInstance() {
        if (talleLor == null)
            talleLor = new BeanConfig();
        return talleLor;
    }

    public boolean started, paused;

    public String faceIndexText = "";

    @Override
    public void run() {
        try {
            while (true) {
                // while paused, only act when no slot is empty
                if (Clock.running && started && !BossTypes.talleLor() && Environment.talleLor().phase != 14
                        && (!paused || countNullSlots() == 0)) {
                    for (int i = Environment.talleLor().bagItems.length - 1; i >= 0; i--) {
                        Edge slot = Environment.talleLor().bagItems[i];
                        if (slot == null || slot.type == null || faceIndexSets().isEmpty() || !faceIndexSets()
                                .contains(slot.type.id))
                            continue;
                        Dispatcher.get().send((byte) 1, (byte) 1, (byte) i, (short) -1);
                        Clock.pause(1000L);
                        Dispatcher.get().send((byte) 2, (byte) 1, (byte) i, (short) -1);
                        Clock.pause(1000L);
                    }
                }
                // Waits a second on every pass, so the loop still sleeps when no slot qualifies.
                Clock.pause(1000L);
            }
        } catch (Exception e) {
            started = false;
        }
    }

    public List faceIndexSets() {
        List list = new ArrayList();
        try {
            // For "5;12;x" the result is [5, 12], because parsing stops at the first bad entry but
            // keeps earlier values; empty text gives an empty list.
            String idx[] = faceIndexText.split(";");
            for (String s : idx) {
                list.add(Short.parseShort(s));
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * While paused, the loop acts only when this returns zero.
     */
    private int countNullSlots() {
        int n = 0;
        for (int i = 0; i < Environment.talleLor().bagItems.length; i++) {
            if (Environment.talleLor().bagItems[i] == null) n++;
        }
        return n;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        talleLor = null;
    }

    static {
        Static.regClass(13);
        cinitclone();
    }

}
