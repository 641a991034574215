// Stand-in for the game client's graphics wrapper (c.game.Graphics), under the name the game/talleLor
// quick menu copy uses.
package core;

public class Graphics extends c.game.Graphics {
    public Graphics(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
