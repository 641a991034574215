// Stand-in for the game client's text display: one line of text on the game screen.
package c.client;

public class TextDisplay {

    private static final TextDisplay instance = new TextDisplay();
    public String text;

    public static TextDisplay getInstance() {
        return instance;
    }

    public void setText(String text) {
        this.text = text;
    }
}
