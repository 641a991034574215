/*
 * Plain mutable record of one skill's id, name, level, range, cost and timestamp, all set by the
 * constructor.
 */
package app.core;

public final class SkillDef {
   public int id;
   public String name;
   public short level;
   public short range;
   public short cost;
   public long timestamp;
   public SkillDef(int id, String name, short level, short range, short cost, long timestamp){ this.id = id; this.name = name; this.level = level; this.range = range; this.cost = cost; this.timestamp = timestamp; }
}
