// Stand-in for the game client's graphics wrapper under the name the b family's copies draw with (c.game.Graphics).
package app.core;

import c.game.Graphics;

public class Canvas2 extends Graphics {

    public Canvas2(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
