// Stand-in for the game client's screen width holder; the game screen sets it each frame.
package c.config;

public class Config {
    public static int screenWidth;
}
