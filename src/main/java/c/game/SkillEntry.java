package c.game;

/** An entry of the skill registry, keyed by its short id (find(short) looks it up as a Short). */
public class SkillEntry {

    /**
     * A short, so ids outside -32768 through 32767 can't be keys.
     */
    public short id;

    public SkillEntry(short id) {
        this.id = id;
    }
}
