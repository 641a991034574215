/*
 * Mutable stat block. set assigns six values and the active flag, but leaves level and the sent,
 * received and errors counters untouched.
 */
package d.core;

public final class Stats {
    public int attack;
    public int defense;
    public int speed;
    public int magic;
    public int luck;
    public int health;
    public int level;
    /**
     * Stays false until set passes true.
     */
    public boolean active = false;

  public int sent;
  public int received;
  public int errors;

public void set(int attack, int defense, int speed, int magic, int luck, int health, boolean active) {
        this.attack = attack;
        this.defense = defense;
        this.speed = speed;
        this.magic = magic;
        this.luck = luck;
        this.health = health;
        this.active = active;
    }
}
