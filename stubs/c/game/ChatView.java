// Stand-in for the game client's chat view: keeps the lines it is given (the game screen shows them).
package c.game;

import java.util.Vector;

public class ChatView {
    public final Vector lines = new Vector();

    public void showMessage(String text, int type) {
        lines.addElement(text);
        System.out.println("chat: " + text);
    }

    public void write(String text, int type) {
        showMessage(text, type);
    }
}
