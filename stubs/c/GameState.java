// Stand-in for the game client's runtime screen state: the talk dialog, the NPC menu and what is shown.
package c;

import java.util.Vector;

public class GameState {
    public static GameState runtime = new GameState();

    /** The dialog an NPC answers with when it has no menu. */
    public Object message = new Object();
    public MenuList itemList = new MenuList();
    public Object shown;

    public static class MenuList {
        /** c.Shared.ItemEntry */
        public Vector items = new Vector();
    }
}
