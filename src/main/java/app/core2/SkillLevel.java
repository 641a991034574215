package app.core2;

/**
 * Bundles one skill level's id, name, level, cost, cooldown and expiry time as public fields, all
 * set once by the constructor and writable afterwards.
 */
public final class SkillLevel {
    public int id;
    public String name;
    public short level;
    public short cost;
    public short cooldown;
    public long expireTime;

    public SkillLevel(int skillId, String name, short level, short cost, short cooldown, long expireTime) {
        this.id = skillId;
        this.name = name;
        this.level = level;
        this.cost = cost;
        this.cooldown = cooldown;
        this.expireTime = expireTime;
    }
}
