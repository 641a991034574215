/*
 * Plain mutable record for one skill: an id, a name, three short values and a long duration, each
 * set once by the only constructor.
 */
package d.core;

public final class SkillData {
    public int id;
    public String name;
    public short offsetX;
    public short slot;
    public short charges;
    public long duration;

public SkillData(int id, String name, short offsetX, short slot, short charges, long duration) {
        this.id = id;
        this.name = name;
        this.offsetX = offsetX;
        this.slot = slot;
        this.charges = charges;
        this.duration = duration;
    }
}
