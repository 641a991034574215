package client.ui;

import c.client.bossnotice.MainMenu;

import javax.microedition.lcdui.Image;

/** The quick menu (MainMenu) under the names the icon tap/drag copy uses. */
public class Menu extends MainMenu {

    public static Image size;
    public static int menuX;
    public static int menuY;

    /**
     * Zero or more ids go straight to showMenu as one array.
     */
    public static void refresh(int... id) {
        showMenu(id);
    }
}
