package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.game.SkillEntry;

/** The skill registry's entry: c.game.SkillEntry, keyed by its short id. */
public class Skill extends SkillEntry {

    public Skill(short id) {
        super(id);
    }
}
