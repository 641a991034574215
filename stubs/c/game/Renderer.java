// Stand-in for the game client's draw helpers: effect sprites (a coloured dot per sprite id) and panels.
package c.game;

public class Renderer {

    /** anchor 3: the sprite is centred on (x, y). */
    public static void drawSprite(Graphics g, int sprite, int x, int y, int transform, int anchor) {
        int size = 6 + sprite % 4 * 2;
        g.setColor(0xff4000 | (sprite * 0x3050) & 0xffff);
        g.fillRect(anchor == 3 ? x - size / 2 : x, anchor == 3 ? y - size / 2 : y, size, size);
    }

    public static void drawPanel(int x, int y, int w, int h, Graphics g) {
        g.setColor(0x102040);
        g.fillRect(x, y, w, h);
        g.setColor(0xe0c060);
        g.drawRect(x, y, w - 1, h - 1);
    }
}
