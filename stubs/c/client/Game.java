// Stand-in for the game client's game screen state: the "use a bean" action and its last time.
package c.client;

import c.game.Item;
import c.game.Service;
import c.media.Environment;

public class Game {

    private static final Game instance = new Game();

    /** The bean buff acts only while this is positive. */
    public static int mapId = 1;

    /** When a bean was last used. */
    public long lastActionMs;

    public static Game updatePosition() {
        return instance;
    }

    /** Uses a bean from the bag: the server restores the player's HP and MP. */
    public void logValue10000() {
        lastActionMs = System.currentTimeMillis();
        Environment player = Environment.getPlayer();
        for (int i = 0; i < player.bagItems.length; i++) {
            Item bean = player.bagItems[i];
            if (bean != null && bean.template.type == 6) {
                Service.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, bean.template.id);
                player.hp = player.maxHp;
                player.mp = player.maxMp;
                return;
            }
        }
    }
}
