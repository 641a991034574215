// Stand-in for the game client's game screen as the route map copy names it: the popup menu and the
// list panel.
package mod.route;

import c.game.GameScreen;
import c.game.ListPanel;
import c.ui.Menu;

public class Screen {
    public static Screen instance = new Screen();

    public Menu menu = GameScreen.menu;
    public Panel panel = new Panel();

    public static class Panel extends ListPanel {
        public String[] names = new String[0];
        public String[] captions = new String[0];
    }
}
