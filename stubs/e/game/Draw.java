// Stand-in for the game client's HUD text under the e family's names: c.game.Hud's font and style.
package e.game;

import c.game.Graphics;
import c.game.Hud;

public class Draw {

    public static final Draw Text = new Draw();
    public static int colorA = Hud.font;
    public static int colorB = Hud.color;

    public void drawText(Graphics g, String text, int x, int y, int align, int style) {
        Hud.Text.draw(g, text, x, y, align, style);
    }
}
