// Stand-in for the game client's HUD text: its font, alignment (left) and style.
package c.game;

import c.base.Style;

public class Hud {
    public static Style Text = Style.normal;
    public static int font = 0;
    public static int color = 0;
}
