package client.ui;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.ConfigForm;

import javax.microedition.lcdui.Image;

/** The config icon and form (ConfigForm) under the names the icon tap/drag copy uses. */
public class Ball extends ConfigForm {

    private static Ball instance;

    /**
     * These are shared by all callers, and placed stays false until something sets it.
     */
    public static Image size;
    public static int x;
    public static int y;
    public static int startX;
    public static int startY;
    public static boolean placed;

    /**
     * The instance is created on the first call, and the same one is returned after that.
     */
    public static Ball getLevel() {
        if (instance == null) {
            instance = new Ball();
        }
        return instance;
    }

    public void trigger() {
        showForm();
    }
}
