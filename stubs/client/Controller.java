// Stand-in for the game client's character controller as the NPC step copy names it: walks to a
// point, closes the menu and the dialog.
package client;

import c.core.GameRuntime;

public class Controller extends GameRuntime {
    private static Controller instance = new Controller();

    public static boolean busy;
    public static boolean autoTalk;

    public static Controller getInstance() {
        return instance;
    }

    public void walkTo(int x, int y) {
        sendMove(x, y);
    }

    public static void clearMenu() {
        beginFrame();
    }

    public static void clearDialog() {
        endFrame();
    }
}
