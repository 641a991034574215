// Stand-in for the game client's game screen as the navigator copy names it: the list of places a
// capsule flies to.
package client.auto;

import c.game.ListPanel;

public class GameScreen {
    public static GameScreen shared = new GameScreen();

    public Route route = new Route();

    public static class Route extends ListPanel {
        public String[] lines = new String[0];
        public boolean showing;

        public void clearLines() {
            lines = new String[0];
            showing = false;
            hide();
        }
    }
}
