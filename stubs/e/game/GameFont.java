// Stand-in for the game client's fonts under the names the e boss overlay uses: c.base.Style.
package e.game;

import c.base.Style;
import c.game.Graphics;

public class GameFont extends Style {

    public static final GameFont normal = new GameFont(0xffffff);
    public static final GameFont highlight = new GameFont(0xffff00);
    public static int alignCenter = 1;
    public static int alignRight = 2;
    public static int textStyle = 0;

    public GameFont(int color) {
        super(color);
    }

    public void drawString(Graphics g, String text, int x, int y, int align, int style) {
        draw(g, text, x, y, align, style);
    }
}
