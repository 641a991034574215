/*
 * Shows a menu image docked at the right edge of the screen and builds pop-up menus whose items
 * all report back to one shared listener instance. The static initializer loads the image when the
 * class is first initialized, and draw paints it only while it is loaded and the game is not
 * paused. Each menu item carries an action number and the id of the menu that built it, and
 * onAction dispatches on that menu id first and then on the action. clears drops the image and the
 * listener, so cinitclone must run again before anything is drawn.
 */
package c.client.bossnotice;

import c.client.Game;
import c.common.MenuListener;
import c.common.MenuItem;
import c.common.VMenu;
import c.media.Clock;
import c.common.Hero;
import c.game.Graphics;
import c.core.game;
import c.Static;

import javax.microedition.lcdui.Image;

public class MainMenu
implements MenuListener {
    static {
        // Runs once per class initialization, so the image is loaded before any static method or
        // getInstance first executes.
        Static.regClass(18);
        MainMenu.cinitclone();
    }

    public static boolean loaded;
    public static Image image;
    public static int imageX;
    public static int imageY;

    /**
     * Every MenuItem receives this one instance as its listener; clears sets it back to null, so
     * the next getInstance builds a fresh one.
     */
    private static MainMenu instance;

    public static MainMenu getInstance() {
        if (instance == null) {
            instance = new MainMenu();
        }
        return instance;
    }

    public static void draw(Graphics graphic) {
        if (loaded) {
            if (!game.state.paused)
                graphic.drawImage(image, imageX, imageY, 0);
        }
    }

    /**
     * With no argument readId stays 0 and the full menu is built; 1 builds the one-item menu; any
     * other id still shows an empty menu.
     */
    public static void showMenu(int... id) {
        int readId = 0;
        if (id.length > 0)
            readId = id[0];
        VMenu menu = new VMenu("vMenu");
        switch (readId) {
            case 0:
                // The last argument is the menu id that onAction reads as conf, and the number
                // before it is the action, so item 8 in menu 0 opens menu 1.
                menu.addElement(new MenuItem("D\u00f9ng Capsule", getInstance(), 1, readId));
                menu.addElement(new MenuItem("D\u00f9ng B\u00f4ng Tai", getInstance(), 2, readId));
                menu.addElement(new MenuItem("", getInstance(), 3, readId));
                menu.addElement(new MenuItem("", getInstance(), 4, readId));
                menu.addElement(new MenuItem("", getInstance(), 5, readId));
                menu.addElement(new MenuItem("Load Map", getInstance(), 6, readId));
                menu.addElement(new MenuItem("", getInstance(), 7, readId));
                menu.addElement(new MenuItem("Th\u00eam...", getInstance(), 8, readId));
                break;
            case 1:
                menu.addElement(new MenuItem("Th\u00eam...", getInstance(), 8, readId));
                break;
        }
        game.menus.show(menu);
    }

    @Override
    public void onAction(int action, Object conf) {
        // conf is unboxed from Integer, so a null conf throws NullPointerException here.
        switch ((Integer)conf) {
            case 0: {
                switch (action) {
                    case 1: {
                        Items.useHealthCapsule();
                        break;
                    }
                    case 2: {
                        Items.useItemByPriority();
                        break;
                    }
                    case 3: {
                        Hero.getInstance().move((byte) 0, -1);
                        break;
                    }
                    case 4: {
                        Hero.getInstance().startTwoSeconds();
                        break;
                    }
                    case 5: {
                        Hero.getInstance().turn((byte) 0, (byte) -1);
                        break;
                    }
                    case 6: {
                        World.getInstance().snapshotNames();
                        break;
                    }
                    case 7: {
                        Game.getInstance().sendCommand("");
                        break;
                    }
                    case 8: {
                        MainMenu.showMenu(1);
                        break;
                    }
                }
                break;
            }
            case 1: {
                switch (action) {

                }
                break;
            }
        }
    }

    public static void cinitclone() {
        loaded = true;
        image = Clock.createImage("/mainImage/myTexture2ddvpmenu.png");
        // Right-aligns and vertically centres the image: screen 240x320 with a 40x60 image gives
        // imageX 200 and imageY 130.
        imageX = game.screenWidth - image.getWidth();
        imageY = game.screenHeight / 2 - image.getHeight() / 2;
    }

    public static void clears() {
        // Setting loaded to false makes draw paint nothing; the static block does not run again,
        // so only another cinitclone call restores the image.
        loaded = false;
        image = null;
        imageX = 0;
        imageY = 0;
        instance = null;
    }

}
