/*
 * Keeps a static table of skill definitions keyed by id, built when the class initializes.
 * register stores a definition and get casts it back. After clears nulls the table, cinitclone
 * must run again before either is called.
 */
package app.core2;

import e.Static;

// Static(87) — registry & lookup for SkillDefinition
public final class SkillRegistry {

    public static LockedTable registry;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void register(SkillDefinition def) {
        registry.put(def.id, def);
    }

    public static SkillDefinition get(short id) {
        return (SkillDefinition) registry.get(id);
    }

    public static void cinitclone() {
        registry = new LockedTable("VSKILL");
    }

    public static void clears() {
        registry = null;
    }
}
