/*
 * Each update checks the pointer against either the menu area or the ball, depending on
 * ClientState.active. When active, a menu hit while the zone is unloaded refreshes the menu and
 * handles pending input; otherwise a ball hit records a drag origin, and later updates move the
 * ball by the pointer's motion.
 */
package client.ui;

import client.ClientState;
import input.InputState;

public class CollisionChecker {

    public static boolean collides(int x, int y, int w, int h) {
        return InputState.collides(x, y, w, h);
    }

    public static void update() {
        if (ClientState.active) {
            if (!InputState.zone.loaded && InputState.inMenu && InputState.serverReady && collides(Menu.menuX, Menu.menuY, Menu.size.getWidth(), Menu.size.getHeight())) {
                Menu.refresh(new int[0]);
                InputState.processPending();
            }
        } else {
            // Only the first hit records the origin, because placed stays true and blocks later
            // resets.
            if (collides(Ball.x, Ball.y, Ball.size.getWidth(), Ball.size.getHeight()) && !Ball.placed) {
                Ball.placed = true;
                Ball.startX = InputState.mouseX;
                Ball.startY = InputState.mouseY;
            }
            if (InputState.serverReady && InputState.inMenu) {
                if (collides(Ball.x, Ball.y, Ball.size.getWidth(), Ball.size.getHeight())) {
                    Ball.getLevel().trigger();
                    InputState.processPending();
                }
            } else if (Ball.placed) {
                if (InputState.buttonDown && InputState.pending && !InputState.inMenu) {
                    // move the ball by the mouse offset since the last update
                    int dx = InputState.mouseX - Ball.startX;
                    int dy = InputState.mouseY - Ball.startY;
                    // Moving the origin to the current pointer makes each update add only new
                    // motion: pointer 100 to 104 moves the ball 4, then 0 if it stays.
                    Ball.startX = InputState.mouseX;
                    Ball.startY = InputState.mouseY;
                    Ball.x += dx;
                    Ball.y += dy;
                }
            }
        }
    }
}
