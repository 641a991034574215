// Stand-in: the game client's game screen under the name the e quick menu and bean tasks use: c.core.game (paused state,
// menu view, screen size), its chat view and player.
package e.game;

import c.core.game;
import c.game.ChatView;
import c.game.Player;
import c.media.Environment;

public class Game extends game {

    public static final ChatView messages = Player.chat;

    public static Environment getPlayer() {
        return Environment.getPlayer();
    }
}
