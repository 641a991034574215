// Stand-in for the game client's game screen state (c.game.Player) under the names of the up-set farming copy:
// NPCs of the map, chat view, hunting switches and the other characters of the zone.
package game;

import c.game.ChatView;

import java.util.Vector;

public class Hud {
    /** NPCs of the map (game.Item). */
    public static Vector items = new Vector();
    public static Chat chat = new Chat();
    /** Auto attack. */
    public static boolean fighting;
    public static boolean farming;
    /** The other characters of the zone (ClientConfig). */
    public static Vector configs = new Vector();

    public static class Chat extends ChatView {
        public void show(String text, int type) {
            showMessage(text, type);
        }
    }
}
