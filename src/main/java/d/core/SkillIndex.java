package d.core;

import d.Static;

public final class SkillIndex {
    public static Registry skills;

static {
// Builds the registry during class initialization.
Static.regClass(87);cinitclone();
	}

public static void put(RegistryEntry entry) {
        skills.put(entry.slot, entry);
    }

public static RegistryEntry get(short slot) {
        return (RegistryEntry) skills.get(slot);
    }
public static void cinitclone() {
skills = new Registry("VSKILL");
	}
/**
 * After this, put and get throw until cinitclone runs again.
 */
public static void clears() {
	skills = null;
	}
}
