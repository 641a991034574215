// Stand-in for the game client's game screen parts that the mod uses: the info box, the list
// panel and the popup menu.
package c.game;

import c.ui.Menu;

public class GameScreen {
    public static InfoBox infoBox = new InfoBox();
    public static ListPanel listPanel = new ListPanel();
    public static Menu menu = new Menu();
}
