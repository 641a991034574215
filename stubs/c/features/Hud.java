// Stand-in for the game client's on-screen display: hidden while another screen covers the game.
package c.features;

public class Hud {

    public static boolean hidden;

    public static boolean isHidden() {
        return hidden;
    }
}
