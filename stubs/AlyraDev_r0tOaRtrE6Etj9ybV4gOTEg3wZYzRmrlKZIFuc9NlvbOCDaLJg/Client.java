// Stand-in for the game client's screen under the name the popup notice uses: its centre and the wait icon.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.game.Graphics;

public class Client {

    public static final Client screen = new Client();

    /** Set by the game screen to half its width. */
    public int centerX;

    /** A dot going round a small square, one step each 100 ms. */
    public void drawIcon(int x, int y, Graphics g) {
        int step = (int) (System.currentTimeMillis() / 100 % 4);
        g.setColor(0x808080);
        g.drawRect(x - 4, y - 4, 8, 8);
        g.setColor(0xffffff);
        g.fillRect(x - 5 + (step == 1 || step == 2 ? 8 : 0), y - 5 + (step >= 2 ? 8 : 0), 3, 3);
    }
}
