package client.ui;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.ConfigForm;
import c.client.bossnotice.MainMenu;
import c.input.Mouse;
import c.notifier.Launcher;

public class CollisionChecker {

    public static boolean collides(int x, int y, int w, int h) {
        return Mouse.isInside(x, y, w, h);
    }

    public static void update() {
        if (Launcher.iconMode) {
            if (!Mouse.menu.open && Mouse.clicked && Mouse.leftButton && collides(MainMenu.imageX, MainMenu.imageY, MainMenu.image.getWidth(), MainMenu.image.getHeight())) {
                MainMenu.showMenu();
                Mouse.updatePosition();
            }
        } else {
            if (collides(ConfigForm.logoX, ConfigForm.logoY, ConfigForm.logo.getWidth(), ConfigForm.logo.getHeight()) && !ConfigForm.debug) {
                // Only the first overlap sets the anchor, so dragging is measured from where the
                // pointer first met the ball.
                ConfigForm.debug = true;
                ConfigForm.buffer = Mouse.mouseX;
                ConfigForm.timer = Mouse.mouseY;
            }
            if (Mouse.leftButton && Mouse.clicked) {
                // Once the server is ready and a menu is open, overlap triggers the level instead
                // of dragging.
                if (collides(ConfigForm.logoX, ConfigForm.logoY, ConfigForm.logo.getWidth(), ConfigForm.logo.getHeight())) {
                    ConfigForm.getInstance().showForm();
                    Mouse.updatePosition();
                }
            } else if (ConfigForm.debug) {
                if (Mouse.started && Mouse.mouseMoved && !Mouse.clicked) {
                    // move the ball by the mouse offset since the last update
                    int dx = Mouse.mouseX - ConfigForm.buffer;
                    int dy = Mouse.mouseY - ConfigForm.timer;
                    // Re-anchoring makes the next update add only new pointer motion; without it
                    // the whole offset since grabbing would be re-added every update.
                    ConfigForm.buffer = Mouse.mouseX;
                    ConfigForm.timer = Mouse.mouseY;
                    ConfigForm.logoX += dx;
                    ConfigForm.logoY += dy;
                }
            }
        }
    }
}
