/*
 * Polls the mouse once per call and acts on one of two modes chosen by Launcher.iconMode: in icon
 * mode a left click on the menu image opens Menu, otherwise a click on ImagePanel's image shows
 * the panel and mouse movement drags it. All state is shared through static fields of Menu,
 * ImagePanel and app.input.Mouse, with ImagePanel.spare and ImagePanel.screenId holding the last
 * seen pointer position.
 */
package d.client.ClientConfig;

public class CollisionUtil {

    /**
     * Hit test of the current pointer against the rectangle whose top-left corner is (x1, y1),
     * delegated to Mouse.isInside.
     */
    public static boolean isMouseOver(int x1, int y1, int width1, int height1) {
        return app.input.Mouse.isInside(x1, y1, width1,
                height1);
    }

    public static void update() {
        if (c.notifier.Launcher.iconMode) {
            // Opens the menu only if it is not already open and a left click lands inside the menu
            // image's bounds.
            if (!app.input.Mouse.menu.open
                    && app.input.Mouse.clicked
                    && app.input.Mouse.leftButton
                    && isMouseOver(Menu.
                            menuX, Menu.
                            menuY, Menu.menuImage.
                            getWidth(), Menu.menuImage.
                            getHeight())) {
                Menu.open(new int[0]);
                app.input.Mouse.updatePosition();
            }
        } else {
            // The pendingSave check ensures the starting pointer position is recorded only on the
            // first hover, so later calls do not overwrite it.
            if (isMouseOver(ImagePanel.
                    imageX, ImagePanel.imageY,
                    ImagePanel.image.
                            getWidth(), ImagePanel.image.
                            getHeight()) && !ImagePanel.pendingSave) {
                ImagePanel.pendingSave = true;
                ImagePanel.spare =
                        app.input.Mouse.
                                mouseX;
                ImagePanel.screenId = app.input.
                        Mouse.mouseY;
            }

            // A click is handled before dragging, so no move happens in the same call as a click.
            if (app.input.Mouse.leftButton
                    && app.input.Mouse.clicked) {
                if (isMouseOver(ImagePanel.
                        imageX, ImagePanel.imageY,
                        ImagePanel.image.
                                getWidth(), ImagePanel.image.
                                getHeight())) {
                    ImagePanel.getInstance().
                            show();
                    app.input.Mouse.updatePosition();
                }
            } else if (ImagePanel.pendingSave && app.input.Mouse.started
                    && app.input.Mouse.mouseMoved && !app.input.Mouse.clicked) {
                // move the panel by the mouse movement since the last update
                int w = app.input.Mouse.mouseX
                        - ImagePanel.spare;
                // For example, with spare 100, screenId 50 and the pointer at (110, 45), w is 10
                // and h is -5, so the image moves right 10 and up 5, and (110, 45) becomes the new
                // reference.
                int h = app.input.Mouse.mouseY
                        - ImagePanel.screenId;
                ImagePanel.spare =
                        app.input.Mouse.
                                mouseX;
                ImagePanel.screenId =
                        app.input.Mouse.
                                mouseY;
                ImagePanel.imageX +=
                        w;
                ImagePanel.imageY += h;
            }
        }

    }
}
