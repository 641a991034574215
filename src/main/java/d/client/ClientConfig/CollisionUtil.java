package d.client.ClientConfig;

public class CollisionUtil {

    public static boolean isMouseOver(int x1, int y1, int width1, int height1) {
        return app.input.Mouse.isOver(x1, y1, width1,
                height1);
    }

    public static void update() {
        if (app.ui.UiState.menuOpen) {
            if (!app.input.Mouse.locked
                    && app.input.Mouse.justPressed
                    && app.input.Mouse.leftButton
                    && isMouseOver(Menu.
                            menuX, Menu.
                            menuY, Menu.image.
                            getWidth(), Menu.image.
                            getHeight())) {
                Menu.select(new int[0]);
                // Consumed so the same click is not handled again elsewhere.
                app.input.Mouse.consume();
            }
        } else {
            // Hovering the panel once sets pendingSave and records the mouse position in spare and
            // screenId as the drag anchor. It is not re-recorded while pendingSave stays true.
            if (isMouseOver(ImagePanel.
                    imageX, ImagePanel.imageY,
                    ImagePanel.image.
                            getWidth(), ImagePanel.image.
                            getHeight()) && !ImagePanel.pendingSave) {
                ImagePanel.pendingSave = true;
                ImagePanel.spare =
                        app.input.Mouse.
                                x;
                ImagePanel.screenId = app.input.
                        Mouse.y;
            }

            if (app.input.Mouse.leftButton
                    && app.input.Mouse.justPressed) {
                if (isMouseOver(ImagePanel.
                        imageX, ImagePanel.imageY,
                        ImagePanel.image.
                                getWidth(), ImagePanel.image.
                                getHeight())) {
                    ImagePanel.current().
                            show();
                    app.input.Mouse.consume();
                }
            } else if (ImagePanel.pendingSave && app.input.Mouse.buttonDown
                    && app.input.Mouse.dragging && !app.input.Mouse.justPressed) {
                // move the panel by the mouse movement since the last update
                int w = app.input.Mouse.x
                        - ImagePanel.spare;
                int h = app.input.Mouse.y
                        - ImagePanel.screenId;
                // The anchor must move to the current position before the next update. Otherwise
                // each delta would be measured from the drag start. For example, anchor x 100 and
                // mouse 107 give imageX += 7.
                ImagePanel.spare =
                        app.input.Mouse.
                                x;
                ImagePanel.screenId =
                        app.input.Mouse.
                                y;
                ImagePanel.imageX +=
                        w;
                ImagePanel.imageY += h;
            }
        }

    }
}
