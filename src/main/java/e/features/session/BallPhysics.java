/*
 * Per-update collision and drag handling for the ball, or for the camera view when camera mode is
 * on. In camera mode, a running, paused engine whose state is not open repaints the camera and
 * ticks the engine once the camera's canvas rectangle overlaps. Otherwise the first ball overlap
 * records the engine's target position, a running, paused engine resets the ball body on overlap,
 * and a marked ball held by the engine follows the target while the engine is not running.
 */
package e.features.session;

public class BallPhysics {
    public static boolean overlaps(int x, int y, int width, int height) {
        return app.core.Engine.overlaps(x, y, width, height);
    }

    public static void handleCollision() {
        if (app.view.ViewMode.camera) {
            if (!app.core.Engine.state.open) {
                if (app.core.Engine.running) {
                    if (app.core.Engine.paused) {
                        if (BallPhysics.overlaps(
                                    Camera.x, Camera.y,
                                    Camera.canvas.getWidth(),
                                    Camera.canvas.getHeight())) {

                            // Repaints with an empty int array before ticking the engine.
                            Camera.repaint(new int[0]);
                            app.core.Engine.tick();
                        }
                    }
                }
            }
        } else {
            if (BallPhysics.overlaps(
                    Ball.x, Ball.y,
                    Ball.canvas.getWidth(),
                    Ball.canvas.getHeight())) {
                // remember the current target position once the ball is first hit
                if (!Ball.dirty) {
                    Ball.dirty = true;
                    Ball.marginX = app.core.Engine.targetX;
                    Ball.midlet = app.core.Engine.targetY;
                }
            }

            // Ball.dirty may already have been set above in this same call, so the drag branch
            // below can run on the first hit.
            if (app.core.Engine.paused && app.core.Engine.running) {
                if (BallPhysics.overlaps(
                            Ball.x, Ball.y,
                            Ball.canvas.getWidth(),
                            Ball.canvas.getHeight())) {
                    Ball.getBody().reset();
                    app.core.Engine.tick();
                }
            } else if (Ball.dirty) {

                if (app.core.Engine.ball) {
                    if (app.core.Engine.held) {
                        if (!app.core.Engine.running) {
                            // move the ball by how far the target moved since the last update
                            int deltaX = app.core.Engine.targetX - Ball.marginX;
                            int deltaY = app.core.Engine.targetY - Ball.midlet;
                            // Storing the new target here means the next call adds only the
                            // further movement, not the same delta again.
                            Ball.marginX = app.core.Engine.targetX;
                            Ball.midlet = app.core.Engine.targetY;
                            Ball.x += deltaX;
                            Ball.y += deltaY;
                        }
                    }
                }
            }
        }
    }
}
