// Stand-in for the game client's pointer state (c.input.Mouse), under the names the icon tap/drag
// copy uses.
package input;

public class InputState extends c.input.Mouse {

    public static final Zone zone = new Zone();
    public static boolean inMenu;
    public static boolean serverReady;
    public static boolean buttonDown;
    public static boolean pending;

    public static boolean collides(int x, int y, int width, int height) {
        return isInside(x, y, width, height);
    }

    public static void processPending() {
        updatePosition();
    }

    public static class Zone {
        public boolean loaded;
    }
}
