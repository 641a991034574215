// Stand-in: the game client's request writer (c.game.Service) under the name Requester.
package c.game;

public class Requester extends Service {
    private static Requester instance;

    public static Requester get() {
        if (instance == null) {
            instance = new Requester();
        }
        return instance;
    }
}
