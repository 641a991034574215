// Stand-in for the game client's info box: its lines show on the game screen.
package c.game;

import c.core.GameCanvas;

public class InfoBox {

    public void addInfo(String text, int type) {
        GameCanvas.showMessage(text);
    }
}
