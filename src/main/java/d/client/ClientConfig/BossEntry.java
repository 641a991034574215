package d.client.ClientConfig;

import c.mod.bossnotice.TimedEntry;

/** A boss notice of the d overlay: c.mod.bossnotice.TimedEntry (boss, place, time). */
public class BossEntry extends TimedEntry {

    /**
     * Passes the key, value and time unchanged to TimedEntry.
     */
    public BossEntry(String key, String value, long time) {
        super(key, value, time);
    }
}
