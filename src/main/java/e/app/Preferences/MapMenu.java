/*
 * Shows a menu image on the map screen and opens a menu whose items call back into this class. The
 * image and its position are static state, set up when the class is initialised and reset by
 * clears. open builds a Menu in which each item carries an action number and the menu type. It
 * uses the singleton as the handler for every item, and onAction dispatches first on the menu type
 * and then on the action number.
 */
package e.app.Preferences;

import e.ui.ActionHandler;
import e.ui.Menu;
import c.common.MenuItem;
import app.core2.ImageLoader;
import e.ui.Hud;
import app.core2.DrawContext;
import e.app.Screen;
import e.game.Game;
import e.Static;

import javax.microedition.lcdui.Image;

public class MapMenu implements ActionHandler {
    /**
     * Handler shared by every MenuItem; clears sets it to null, so the next getInstance creates a
     * new one.
     */
    private static MapMenu instance;
    /**
     * True after cinitclone and false after clears; draw checks it so a cleared image is never
     * painted.
     */
    public static boolean loaded;

    public static Image menuImage;

    /**
     * Top-left of the image, set in cinitclone: on a 240x320 screen with a 40x100 image this gives
     * offsetX 200 and offsetY 110.
     */
    public static int offsetX;
    public static int offsetY;

    static {
        Static.regClass(18);
        // Runs once at class initialisation, so Game.screenWidth and Game.screenHeight must
        // already hold the screen size.
        cinitclone();
    }

    public static MapMenu getInstance() {
        if (instance == null) {
            instance = new MapMenu();
        }
        return instance;
    }

    public static void draw(DrawContext c) {
        // Nothing is drawn while the game is paused.
        if (loaded == true && !Game.state.paused) {
            c.drawImage(menuImage, offsetX, offsetY, 0);
        }
    }

    /**
     * With no argument the menu type is 0; the type is stored in each item and returns to onAction
     * as its data.
     */
    public static void open(int... params) {
        /*
        0 - menu chính
         */
        int menuType = (params.length > 0)
                ? params[0]
                : 0;
        Menu m = new Menu("vMenu");

        switch (menuType) {
            case 0:
                m.addElement(new MenuItem("D\u00f9ng Capsule", getInstance(), 1, menuType));
                m.addElement(new MenuItem("D\u00f9ng B\u00f4ng Tai", getInstance(), 2, menuType));
                m.addElement(new MenuItem("", getInstance(), 3, menuType));
                m.addElement(new MenuItem("", getInstance(), 4, menuType));
                m.addElement(new MenuItem("", getInstance(), 5, menuType));
                m.addElement(new MenuItem("Load Map", getInstance(), 6, menuType));
                m.addElement(new MenuItem("", getInstance(), 7, menuType));
                m.addElement(new MenuItem("Thêm...", getInstance(), 8, menuType));
                break;
            case 1:
                //submenu
                m.addElement(new MenuItem("Thêm...", getInstance(), 8, menuType));
                break;
        }

        Game.menus.show(m);
    }

    @Override
    public void onAction(int key, Object data) {
        // Unboxing means a null data value throws NullPointerException, and a non-Integer value
        // throws ClassCastException.
        switch ((Integer) data) {
            case 0:
                //Menu chính
                switch (key) {
                    case 1:
                        ItemActions.useAltItem();
                        break;
                    case 2:
                        ItemActions.useBestItem();
                        break;
                    case 3:
                        Hud.getInstance().show((byte) 0, -1);
                        break;
                    case 4:
                        //Mở hud
                        Hud.getInstance().activate();
                        break;
                    case 5:
                        Hud.getInstance().select((byte) 0, (byte) -1);
                        break;
                    case 6:
                        MapLoader.getInstance().snapshotNames();
                        break;
                    case 7:
                        Screen.getInstance().open("");
                        break;
                    case 8:
                        // Action 8 opens a new menu of type 1 through Game.menus.show.
                        open(new int[]{1});
                        break;
                }
                break;
            case 1:
                //submenu
                switch (key) {
                    default:
                        break;
                }
                break;
        }
    }

    public static void cinitclone() {
        loaded = true;

        menuImage = ImageLoader.load("/mainImage/myTexture2ddvpmenu.png");

        // anchored to the right edge, vertically centred
        offsetX = Game.screenWidth - menuImage.getWidth();
        offsetY = Game.screenHeight / 2 - menuImage.getHeight() / 2;
    }

    /**
     * Undoes cinitclone; draw paints nothing until cinitclone runs again.
     */
    public static void clears() {
        loaded = false;

        menuImage = null;

        offsetX = 0;
        offsetY = 0;

        instance = null;
    }
}
