// Stand-in for the game client's notice panel: shows a message on the game screen.
package c.game;

import c.core.GameCanvas;

public class Notice {

    public static final Notice panel = new Notice();

    public void show(String text, int type) {
        GameCanvas.showMessage(text);
    }
}
