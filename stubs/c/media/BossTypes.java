// Stand-in for the game client's map info: the name of the current map.
package c.media;

public class BossTypes {
    public static String SPECIAL = "";
}
