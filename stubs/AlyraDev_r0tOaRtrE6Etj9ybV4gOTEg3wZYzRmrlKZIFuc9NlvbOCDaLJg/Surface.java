// Stand-in for the game client's graphics wrapper under the name the popup notice uses (c.game.Graphics).
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public class Surface extends c.game.Graphics {

    public Surface(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
