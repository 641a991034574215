/*
 * Mutable pair of an index and a one-byte flag.
 */
package app.core;

public final class SkillSlot {
   public int index;
   public byte flag;
}
