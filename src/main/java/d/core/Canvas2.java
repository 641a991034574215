package d.core;

import c.game.Graphics;

/** The d copies' graphics wrapper: c.game.Graphics. */
public class Canvas2 extends Graphics {

    /**
     * Wraps the LCDUI Graphics object it is given.
     */
    public Canvas2(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
