// Stand-in for the game client's game screen state: the current map id and the "use a bean" action.
package c.client;

import c.game.Service;
import c.media.Environment;

public class Game {

    private static final Game instance = new Game();

    public static int mapId;

    /** When a bean was last used. */
    public long lastActionMs;

    public static Game updatePosition() {
        return instance;
    }

    /** Uses a bean from the bag: the server restores the player's HP and MP. */
    public void logValue10000() {
        lastActionMs = System.currentTimeMillis();
        Environment player = Environment.getPlayer();
        if (Service.take(player.bagItems)) {
            Service.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, (short) 0);
            player.hp = player.maxHp;
            player.mp = player.maxMp;
        }
    }
}
