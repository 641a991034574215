// Stand-in for the game client's character controller: walks to a point (and through a gate
// there), closes the menu and the dialog.
package c.core;

import c.GameState;
import c.game.Service;
import c.game.Sessions;
import c.media.Environment;

public class GameRuntime {
    private static GameRuntime instance = new GameRuntime();

    public static boolean moveFlag;
    public static boolean initialized;

    public static GameRuntime getInstance() {
        return instance;
    }

    public void sendMove(int x, int y) {
        Environment.current().x = x;
        Environment.current().y = y;
        Sessions.get().startOneSecond();
        Service.getInstance().requestChangeMap();
    }

    public static void beginFrame() {
        GameState.runtime.itemList.items.removeAllElements();
    }

    public static void endFrame() {
        GameState.runtime.shown = null;
    }
}
