// Stand-in for a skill in the game client's skill bar.
package c.game;

public class Timer {

    /** A skill that is not used by hand. */
    public boolean disabled;
    /** Game time of the last use, 0 if never used. */
    public int lastUse;
    /** Its effect id (1 and up). */
    public int effect;

    public Timer(int effect) {
        this.effect = effect;
    }
}
