// Stand-in for the game client's game screen state under the e family's names: c.game.Player (the map's NPCs, other
// characters) with the hunting switches and the message box.
package e.game;

import c.game.Notice;
import c.game.Player;

import java.util.Vector;

public class GameScreen extends Player {

    public static Vector history = quests;
    public static Vector players = bossList;
    public static final Notice infoBox = Notice.panel;
    public static boolean autoAttack;
    public static boolean autoMove;
}
