// Stand-in for the game client's graphics settings: the zoom level.
package c.app;

public class Graphics {
    public static int zoomLevel = 2;
}
