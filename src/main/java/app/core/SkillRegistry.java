/*
 * Static id-to-SkillEntry table; the static initializer calls Static.regClass(87), then builds it
 * through cinitclone().
 */
package app.core;

import b.Static;
import c.game.SkillEntry;
import c.media.SyncTable;

public final class SkillRegistry {
   public static SyncTable skills;

   static {
          Static.regClass(87);cinitclone(); }

   public static void register(SkillEntry entry){
      skills.put(entry.id, entry);
   }

   public static SkillEntry find(short id) {
      return (SkillEntry)skills.get(id);
   }

   public static void cinitclone(){
      skills = new SyncTable("VSKILL");
   }

   /**
    * After this call, register and find throw NullPointerException until cinitclone() builds a new
    * table.
    */
   public static void clears(){ skills = null; }
}
