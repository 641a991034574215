// Stand-in for the game client's fonts under the e family's names: c.game.Fonts, drawn with an alignment.
package e.game;

import c.game.Graphics;

public class Fonts extends c.game.Fonts {

    public static final int CENTER = 2;
    public static int outline = outlineColor;
    public static Fonts normal = new Fonts(0xffffff);
    public static Fonts highlight = new Fonts(0xffff00);

    public Fonts(int color) {
        super(color);
    }

    /** align as in drawString(g, s, x, y, align); outline is the shadow colour. */
    public void drawString(Graphics g, String s, int x, int y, int align, int outline) {
        drawString(g, s, x, y, align);
    }
}
