package e.mod.Preferences;

import e.tools.Preferences.PreferenceEntry;

/** A boss notice: the boss (key), where it appeared (value) and when (timestamp); the e entry record. */
public class BossEntry extends PreferenceEntry {

    /**
     * The argument order matches the base class: boss as the key, location as the value, time as
     * the timestamp.
     */
    public BossEntry(String boss, String location, long time) {
        super(boss, location, time);
    }
}
