// Stand-in for the game client's pointer state: the game screen sets it from its pointer events and
// clears the one-frame flags after each frame's hooks.
package c.input;

import c.common.MenuView;
import c.core.game;

public class Mouse {

    /** The game's menu view: open while a menu is shown. */
    public static final MenuView menu = game.menus;
    public static int mouseX;
    public static int mouseY;
    /** The pointer is down. */
    public static boolean started;
    /** The pointer moved while down: a drag. */
    public static boolean mouseMoved;
    /** The press is still a tap: it has not moved. */
    public static boolean leftButton;
    /** The pointer was released this frame. */
    public static boolean clicked;

    public static boolean isInside(int x, int y, int width, int height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public static void press(int x, int y) {
        mouseX = x;
        mouseY = y;
        started = true;
        leftButton = true;
        mouseMoved = false;
    }

    public static void drag(int x, int y) {
        mouseX = x;
        mouseY = y;
        mouseMoved = true;
        leftButton = false;
    }

    public static void release(int x, int y) {
        mouseX = x;
        mouseY = y;
        started = false;
        clicked = true;
    }

    /** Consumes the pointer event, so no other handler takes the same tap. */
    public static void updatePosition() {
        clicked = false;
        leftButton = false;
    }
}
