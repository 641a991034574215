// Stand-in for the game client's screen size holder; the game screen sets it each frame.
package c.display;

public class Screen {
    public static int panelX;
    public static int panelHeight;
}
