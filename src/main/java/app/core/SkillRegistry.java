package app.core;

import b.Static;

public final class SkillRegistry {
   public static SkillMap skills;

   static {
          Static.regClass(87);cinitclone(); }

   public static void register(SkillEntry entry){
      skills.put(entry.key, entry);
   }

   public static SkillEntry find(short id) {
      return (SkillEntry)skills.get(id);
   }

   public static void cinitclone(){
      skills = new SkillMap("VSKILL");
   }

   /**
    * Afterward, register and find throw NullPointerException until cinitclone runs again.
    */
   public static void clears(){ skills = null; }
}
