package d.core;

import c.game.SkillEntry;

/** The skill index's entry: c.game.SkillEntry, keyed by its short id. */
public class RegistryEntry extends SkillEntry {

    /**
     * Passes the short id unchanged to SkillEntry.
     */
    public RegistryEntry(short id) {
        super(id);
    }
}
