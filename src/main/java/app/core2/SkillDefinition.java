package app.core2;

import c.game.SkillEntry;

/** The skill registry's entry: c.game.SkillEntry, keyed by its short id. */
public class SkillDefinition extends SkillEntry {

    public SkillDefinition(short id) {
        super(id);
    }
}
