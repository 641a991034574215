// Stand-in for the game client's text drawers (c.game.Render) under the names the b family's up-set bot draws with.
package b.game;

import c.game.Graphics;
import c.game.Render;

public class Painter extends Render {
    public static Painter text = new Painter();
    public static Painter itemText = new Painter();

    public void draw(Graphics g, String s, int x, int y, int font, int color) {
        drawText(g, s, x, y, color, font);
    }
}
