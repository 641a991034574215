// Stand-in for the game client's text drawers (c.game.Render) under the names of the up-set farming copy.
package game;

import c.game.Render;

public class Painter extends Render {
    public static Painter text = new Painter();
    public static Painter itemText = new Painter();
    public static int fontId = 0;
    public static int colorId = 0xFFFFFF;

    public void draw(Graphics g, String s, int x, int y, int font, int color) {
        drawText(g, s, x, y, color, font);
    }
}
