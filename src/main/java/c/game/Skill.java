/*
 * Holds one skill's id, name, level and three further values, all set together by the constructor
 * and kept as public mutable fields.
 */
package c.game;

public final class Skill {
    public int id;
    public String name;
    public short level;
    public short talleLor;
    public short ConnectionRegistry;
    public long Flusher;

    public Skill(int id, String name, short level,
                 short talleLor, short ConnectionRegistry, long Flusher) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.talleLor = talleLor;
        this.ConnectionRegistry = ConnectionRegistry;
        this.Flusher = Flusher;
    }
}
