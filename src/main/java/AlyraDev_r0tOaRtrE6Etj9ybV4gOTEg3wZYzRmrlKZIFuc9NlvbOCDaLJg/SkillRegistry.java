/*
 * Static table of Skill objects keyed by id, built when the class loads; register and find use the
 * same key.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import unnamed.Static;
import c.media.SyncTable;

public final class SkillRegistry
{

    public SkillRegistry()
    {
    }

    public static void register(Skill vSpell)
    {
        skills.put(vSpell.id, vSpell);
    }

    public static Skill find(short tag)
    {
        return (Skill)skills.get(tag);
    }

    public static void cinitclone()
    {
        skills = new SyncTable("VSKILL");
    }

    /**
     * After this, register and find hit a null table until cinitclone runs again.
     */
    public static void clears()
    {
        skills = null;
    }

    public static SyncTable skills;

    static 
    {
        Static.regClass(87);
        cinitclone();
    }
}
