// Stand-in for the game client's graphics wrapper (c.game.Graphics) under the name of the up-set farming copy.
package game;

public class Graphics extends c.game.Graphics {

    public Graphics(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
