// Stand-in for the game client's graphics scale holder: screen pixels per game pixel.
package c.view;

public class PixelScale {
    public static int scale = 1;
}
