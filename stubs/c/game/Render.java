// Stand-in for the game client's text drawers: centred text on the graphics wrapper.
package c.game;

public class Render {
    public static Render textDrawer = new Render();
    public static Render lineDrawer = new Render();
    public static int color = 0xFFFFFF;
    public static int font = 0;

    public void drawText(Graphics g, String text, int x, int y, int color, int font) {
        g.setColor(color);
        g.drawString(text, x, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER);
    }
}
