package e.features.session;

import e.app.Preferences.MapMenu;

import javax.microedition.lcdui.Image;

/** The quick-menu icon (MapMenu) as the e icon handler sees it: its place and image; repaint opens the menu. */
public class Camera {

    /**
     * Read once at class load, so later changes to MapMenu's offsets or image do not show here.
     */
    public static int x = MapMenu.offsetX;
    public static int y = MapMenu.offsetY;
    public static Image canvas = MapMenu.menuImage;

    /**
     * The arguments go to MapMenu.open as they are.
     */
    public static void repaint(int... params) {
        MapMenu.open(params);
    }
}
