// Stand-in for the game client's task progress of the player.
package c.media;

public class TaskInfo {
    public short level;
}
