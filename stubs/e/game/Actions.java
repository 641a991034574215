// Stand-in: the game client's request writer (c.game.ItemService) under the names the e bean tasks use.
package e.game;

import c.game.ItemService;

public class Actions extends ItemService {
    private static Actions instance;

    public static Actions get() {
        if (instance == null) {
            instance = new Actions();
        }
        return instance;
    }

    public void send(int type, Object arg, int option) {
        useItem(type, arg, option);
    }

    public void send(int type, int arg, int option) {
        useItem(type, arg, option);
    }

    public void useItem(int requestId) {
        warn(requestId);
    }

    public void setMode(int type) {
        pauseFor(type);
    }
}
