// Stand-in for the game client's context: the chat view (as its log) and the player.
package c.game;

import c.media.Environment;

public class GameContext {

    public static final ChatView logger = Player.chat;

    public static Environment player() {
        return Environment.getPlayer();
    }
}
