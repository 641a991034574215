/*
 * Runs a polling loop that, while enabled and the global game conditions allow, walks the bag
 * slots and sends two Dispatcher messages one second apart for every slot whose item type id
 * appears in the semicolon-separated csv. The enabled, ready and csv fields are public and read on
 * each pass, so changes apply on the next pass. With ready set, the loop waits until no slot is
 * null. Any exception ends run for good.
 */
package d.client.ClientConfig;

import d.core.Util;
import d.core.GameState;
import c.game.Dispatcher;
import c.media.Environment;
import c.game.Edge;
import d.Static;

import java.util.ArrayList;
import java.util.List;

public class ConfigPoller implements Runnable {
static  { Static.regClass(13); cinitclone(); }

    private static ConfigPoller instance;

    public boolean enabled;
    public boolean ready;
    public String csv = "";

    /**
     * @return the singleton instance
     */
    public static ConfigPoller getInstance() {
        if (instance == null) {
            instance = new ConfigPoller();
        }
        return instance;
    }

    @Override
    public void run() {
        try {
            while (true) {
                if (Util.running && enabled && !GameState.talleLor()
                        && Environment.talleLor().phase != 14) {
                    // when ready is set, only act once no slot is empty
                    if (ready && countNulls() > 0) {
                        Util.pause(1000);
                        continue;
                    }
                    Edge slot;
                    // Walks from the last slot down to index zero; the slot index goes to send as
                    // a byte.
                    for (int i = (Environment.talleLor().bagItems.length) - 1; i >= 0; i--) {
                        slot = Environment.talleLor().bagItems[i];
                        if (slot == null || slot.type == null) {
                            continue;
                        }
                        // parseIds re-reads csv on every check, so edits take effect mid-scan.
                        if (!parseIds().isEmpty() && parseIds().contains(slot.type.id)) {
                            Dispatcher.get().send((byte) 1, (byte) 1, (byte) i, (short) -1);
                            Util.pause(1000);
                            Dispatcher.get().send((byte) 2, (byte) 1, (byte) i, (short) -1);
                            Util.pause(1000);
                        }
                    }
                }
                Util.pause(1000);
            }
        } catch (Exception ex) {
            // Nothing here restarts the loop once it exits.
            return;
        }
    }

    /**
     * @return the ids parsed from csv as Shorts
     */
    public List parseIds() {
        List list = new ArrayList();
        try {
            short entry;
            String[] token = csv.split(";");
            for (int h = 0; h < token.length; h++) {
                // A bad token stops parsing but keeps earlier ids, so "5;x;7" yields only 5.
                entry = Short.parseShort(token[h]);
                list.add(entry);
            }
        } catch (Exception ex) {
        }
        return list;
    }

    private int countNulls() {
        int nulls = 0;
        for (int j = 0; j < Environment.talleLor().bagItems.length; j++) {
            // Only null slots count; a slot whose type is null does not, unlike the skip in run.
            if (Environment.talleLor().bagItems[j] == null) {
                nulls++;
            }
        }
        return nulls;
    }

    public static void cinitclone() {}

    public static void clears() {
        // The next getInstance builds a fresh object with enabled false and an empty csv, while a
        // loop already running keeps the old one.
        instance = null;
    }
}
