// Stand-in: the game client's request writer (c.game.Service) under the name and calls of the b family's quick menu.
package b.game;

import c.game.Service;

public class GameService extends Service {
    private static GameService instance;

    public static GameService getInstance() {
        if (instance == null) {
            instance = new GameService();
        }
        return instance;
    }

    public void sendRequest(byte type, int value) {
        move(type, value);
    }

    public void sendSimpleRequest() {
        startTwoSeconds();
    }

    public void sendByteRequest(byte type, byte value) {
        turn(type, value);
    }
}
