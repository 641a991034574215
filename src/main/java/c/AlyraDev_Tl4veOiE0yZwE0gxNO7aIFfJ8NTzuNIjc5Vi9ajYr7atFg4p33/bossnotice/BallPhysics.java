/*
 * Handles mouse interaction on each update, in one of two modes chosen by
 * c.notifier.Launcher.iconMode. In icon mode, a left click inside the MainMenu image opens the
 * main menu. Otherwise, hovering over the logo sets ConfigForm.debug and stores the mouse position
 * in ConfigForm.buffer and ConfigForm.timer, and a left click on the logo shows the config form.
 * Mouse movement with debug set and no left button moves logoX and logoY by the delta. State is
 * shared through static fields of Mouse, MainMenu and ConfigForm, so a drag spans successive
 * update calls.
 */
package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

public class BallPhysics {

    /**
     * Hit-tests the rectangle whose top-left corner is (x, y), delegating to Mouse.isInside.
     */
    public static boolean isMouseOver(int x, int y, int width, int height) {
        return c.input.Mouse.isInside(x, y, width, height);
    }

    public static void update() {
        if(c.notifier.Launcher.iconMode) {
            // Clicking the icon activates it, unless the menu is open
            if(!c.input.Mouse.menu.open) {
                if(c.input.Mouse.clicked) {
                    if(c.input.Mouse.leftButton) {
                        if(isMouseOver(c.client.bossnotice.MainMenu.imageX, c.client.bossnotice.MainMenu.imageY, c.client.bossnotice.MainMenu.image.getWidth(), c.client.bossnotice.MainMenu.image.getHeight())) {
                            c.client.bossnotice.MainMenu.showMenu();
                            c.input.Mouse.updatePosition();
                        }
                    }
                }
            }
        } else {
            // Start dragging the logo and remember where the mouse was
            if(isMouseOver(ConfigForm.logoX, ConfigForm.logoY, ConfigForm.logo.getWidth(), ConfigForm.logo.getHeight())) {
                // The guard records the anchor only once, so later hover updates do not reset the
                // point that deltas are measured from.
                if(!ConfigForm.debug) {
                    ConfigForm.debug = true;
                    ConfigForm.buffer = c.input.Mouse.mouseX;
                    ConfigForm.timer = c.input.Mouse.mouseY;
                }
            }
            // While the left button is down, only the click branch runs, so the logo never moves
            // during a left press.
            if(c.input.Mouse.leftButton) {
                if(c.input.Mouse.clicked) {
                    if(isMouseOver(ConfigForm.logoX, ConfigForm.logoY, ConfigForm.logo.getWidth(), ConfigForm.logo.getHeight())) {
                        ConfigForm.getInstance().showForm();
                        c.input.Mouse.updatePosition();
                    }
                }
            } else {
                if(ConfigForm.debug) {
                    if(c.input.Mouse.started) {
                        if(c.input.Mouse.mouseMoved) {
                            if(!c.input.Mouse.clicked) {
                                // Move the logo by how far the mouse moved since the last update
                                int dx = c.input.Mouse.mouseX - ConfigForm.buffer;
                                int dy = c.input.Mouse.mouseY - ConfigForm.timer;
                                // The current position becomes the new anchor, so each delta is
                                // incremental: mouse x going 100 to 105 gives dx 5, and the next
                                // delta is measured from 105.
                                ConfigForm.buffer = c.input.Mouse.mouseX;
                                ConfigForm.timer = c.input.Mouse.mouseY;
                                // The logo follows the mouse exactly, so with dx 5 a logoX of 20
                                // becomes 25.
                                ConfigForm.logoX += dx;
                                ConfigForm.logoY += dy;
                            }
                        }
                    }
                }
            }
        }
    }
}
