// Stand-in for the game client's text drawers (c.game.Render), under the names the actor attacker copy
// uses.
package game;

public class Fonts extends c.game.Render {
    public static Fonts writer = new Fonts();
    public static int style = font;

    public void log(c.game.Graphics g, String text, int x, int y, int style, int color) {
        drawText(g, text, x, y, color, style);
    }
}
