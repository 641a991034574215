// Stand-in for the game client's font: draws a text in its colour, aligned left (0), centre (1) or right (2).
package c.base;

import c.game.Graphics;

public class Style {

    public static final Style normal = new Style(0xffffff);
    public static final Style highlight = new Style(0xffff00);
    public static int shadow = 2;
    public static int alertShadow = 1;
    public static int lineGap = 0;

    public final int color;

    public Style(int color) {
        this.color = color;
    }

    public void draw(Graphics g, String text, int x, int y, int align, int style) {
        g.setColor(color);
        g.drawString(text, x, y, javax.microedition.lcdui.Graphics.TOP | (align == 2 ? javax.microedition.lcdui.Graphics.RIGHT
                : align == 1 ? javax.microedition.lcdui.Graphics.HCENTER : javax.microedition.lcdui.Graphics.LEFT));
    }
}
