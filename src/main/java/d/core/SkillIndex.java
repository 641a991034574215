/*
 * Keeps a static SyncTable of RegistryEntry objects keyed by entry id. Class loading registers the
 * class and creates the table, and clears sets it to null.
 */
package d.core;

import d.Static;
import c.media.SyncTable;

public final class SkillIndex {
    public static SyncTable skills;

static {
Static.regClass(87);cinitclone();
	}

public static void put(RegistryEntry entry) {
        skills.put(entry.id, entry);
    }

public static RegistryEntry get(short slot) {
        return (RegistryEntry) skills.get(slot);
    }
public static void cinitclone() {
skills = new SyncTable("VSKILL");
	}
public static void clears() {
	skills = null;
	}
}
