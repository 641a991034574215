// Stand-in for the game client's screen holder as the route browser copy names it: the route list
// panel and the display that opens a menu.
package core;

import c.game.ListPanel;
import c.screen.GameScreen;
import widgets.Menu;

public class Main {
    public static RouteList routeList = new RouteList();
    public static Display display = new Display();

    public static class RouteList extends ListPanel {
        public String[] titles = new String[0];
        public String[] subtitles = new String[0];
        public int[] ids;

        public void rebuild() {
            refresh();
        }
    }

    public static class Display {
        public void showMenu(Menu menu) {
            GameScreen.menu.open(menu);
        }
    }
}
