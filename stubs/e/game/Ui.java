// Stand-in for the game screen's views under the e family's name: its message box is c.game.Notice's panel.
package e.game;

import c.game.Notice;

public class Ui {

    public static final Notice messageBox = Notice.panel;
}
