// Stand-in for the game client's world state under the e family's names: c.game.GameState, its lists and skill bar.
package e.engine;

import java.util.List;

public class GameState extends c.game.GameState {

    public static List contexts = environments;
    public static List pending = autoPickItem;
    public static List messages = items;
    public static List startQueue = playerInfos;
}
