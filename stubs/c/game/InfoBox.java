// Stand-in for the game client's info box: the lines shown at the top of the game screen.
package c.game;

import java.util.Vector;

public class InfoBox {
    public Vector lines = new Vector();

    public void addInfo(String text, int type) {
        lines.addElement(text);
        System.out.println("[info] " + text);
    }
}
