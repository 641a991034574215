package e.features.session;

import javax.microedition.lcdui.Image;

/**
 * The config icon (ConfigScreen) as the e icon handler drags it: its place, image and drag anchor; its body is a config
 * form, which reset fills and shows.
 */
public class Ball extends ConfigScreen {
    /**
     * One body, made on the first getBody call and kept after that.
     */
    private static Ball body;

    /**
     * Copied once when the class loads, so later changes to logoX, logoY or image do not show
     * here.
     */
    public static int x = logoX;
    public static int y = logoY;
    public static Image canvas = image;

    public static Ball getBody() {
        if (body == null) {
            body = new Ball();
        }
        return body;
    }

    public void reset() {
        refresh();
    }
}
