// Stand-in for the game client's session parts as the route map copy names them: the NPCs of the
// map and the info bar.
package game;

import c.game.GameScreen;

import java.util.Vector;

public class ClientSession {
    public static Vector heelIndexSets = new Vector();
    public static InfoBar infoBar = new InfoBar();

    public static class InfoBar {
        public void show(String text, int type) {
            GameScreen.infoBox.addInfo(text, type);
        }
    }
}
