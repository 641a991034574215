// Stand-in for the game client's graphics wrapper (c.game.Graphics) under the name the b family's quick menu draws with.
package b.game;

import c.game.Graphics;

public class GameGraphics extends Graphics {

    public GameGraphics(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
