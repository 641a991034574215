// Stand-in for the game client's graphics wrapper under the e family's name: c.game.Graphics.
package app.core2;

import c.game.Graphics;

public class DrawContext extends Graphics {

    /** The drawing pass; effects count their draws in pass 1. */
    public static int phase = 1;

    public DrawContext(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
