// Stand-in for the game client's fonts: the phone's font drawn in the font's colour, with an outline on request.
package c.game;

import javax.microedition.lcdui.Font;

public class Fonts {

    public static Fonts defaultFont = new Fonts(0xffffff);
    public static Fonts main = new Fonts(0xffffff);
    public static Fonts small = new Fonts(0xc0c0c0);
    public static int textColor = 0xffff00;
    public static int outlineColor = 0x000000;

    private final int color;

    public Fonts(int color) {
        this.color = color;
    }

    public int stringWidth(String s) {
        return Font.getDefaultFont().stringWidth(s);
    }

    /** align: 0 left, 1 right, 2 centred on x. */
    public void drawString(Graphics g, String s, int x, int y, int align) {
        g.setColor(color);
        g.drawString(s, x, y, javax.microedition.lcdui.Graphics.TOP
                | (align == 2 ? javax.microedition.lcdui.Graphics.HCENTER
                : align == 1 ? javax.microedition.lcdui.Graphics.RIGHT : javax.microedition.lcdui.Graphics.LEFT));
    }

    public void drawString(Graphics g, String s, int x, int y, int color, int outline) {
        int anchor = javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT;
        g.setColor(outline);
        g.drawString(s, x + 1, y + 1, anchor);
        g.setColor(color);
        g.drawString(s, x, y, anchor);
    }
}
