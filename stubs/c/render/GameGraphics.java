// Stand-in: the game client's graphics wrapper under the name the config form uses (c.game.Graphics).
package c.render;

public class GameGraphics extends c.game.Graphics {

    public GameGraphics(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
