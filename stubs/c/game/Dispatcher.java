// Stand-in: the game client's request writer (c.game.Service) under the name Dispatcher.
package c.game;

public class Dispatcher extends Service {
    private static Dispatcher instance;

    public static Dispatcher get() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }
}
