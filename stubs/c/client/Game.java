// Stand-in for the game client's game object as the quick menu uses it: sends a text to the game.
package c.client;

import c.game.Service;

public class Game {

    private static Game instance;

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    public void sendCommand(String text) {
        Service.getInstance().log("sendCommand " + text);
    }
}
