// Stand-in for the game client's pointer state under the names the e icon handler uses: c.input.Mouse (position as the
// target, the menu view as the state), with its own press flags.
package app.core;

import c.common.MenuView;
import c.input.Mouse;

public class Engine extends Mouse {

    public static final MenuView state = menu;
    public static int targetX;
    public static int targetY;
    public static boolean running;
    public static boolean paused;
    public static boolean ball;
    public static boolean held;

    public static boolean overlaps(int x, int y, int width, int height) {
        return targetX >= x && targetX < x + width && targetY >= y && targetY < y + height;
    }

    public static void tick() {
        running = false;
        paused = false;
    }
}
