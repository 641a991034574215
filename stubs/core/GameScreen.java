// Stand-in for the game client's game screen as the NPC step copy names it: its info box.
package core;

import c.game.InfoBox;

public class GameScreen extends c.game.GameScreen {
    public static InfoBox info = infoBox;
}
