// Stand-in for the game client's info lines as the navigator copy names them.
package game;

import c.game.GameScreen;

public class ChatBox {
    public static ChatBox output = new ChatBox();

    public void append(String text, int type) {
        GameScreen.infoBox.addInfo(text, type);
    }
}
