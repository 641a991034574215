/*
 * Keeps SkillEntry objects in a static SyncTable keyed by id. cinitclone creates the table and
 * clears nulls it, so cinitclone must run again after clears before add or find are used.
 */
package c.game;

import c.Static;
import c.media.SyncTable;

/**
 * SkillRegistry — lookup/registration of SkillEntry entries.
 */
public final class SkillRegistry {
    public static SyncTable skills;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void add(SkillEntry s) {
        skills.put(s.id, s);
    }

    public static SkillEntry find(short id) {
        return (SkillEntry) skills.get(id);
    }

    public static void cinitclone() {
        skills = new SyncTable("VSKILL");
    }

    public static void clears() {
        skills = null;
    }

}
