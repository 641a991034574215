// Stand-in for the game client's graphics wrapper (c.game.Graphics), under the name the actor attacker
// copy uses.
package game;

public class GameGraphics extends c.game.Graphics {
    public GameGraphics(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
