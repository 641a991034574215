// Stand-in for the game client's selected skill of the player: last use and cooldown.
package c.media;

public class SkillTimer {
    public long arrived;
    public long delay = 500;
}
