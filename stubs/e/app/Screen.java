// Stand-in for the game client's game object under the name the e quick menu uses: c.client.Game (open sends a text).
package e.app;

import c.client.Game;

public class Screen extends Game {
    private static Screen instance;

    public static Screen getInstance() {
        if (instance == null) {
            instance = new Screen();
        }
        return instance;
    }

    public void open(String text) {
        sendCommand(text);
    }
}
