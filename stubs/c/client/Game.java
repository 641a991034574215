// Stand-in for the game client's game object: sends a text to the game (quick menu), and uses a bean
// (bean buff) with the time of the last use.
package c.client;

import c.game.Item;
import c.game.Service;
import c.media.Environment;

public class Game {

    private static Game instance;

    /** The bean buff acts only while this is positive. */
    public static int mapId = 1;

    /** When a bean was last used. */
    public long lastActionMs;

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    public static Game updatePosition() {
        return getInstance();
    }

    public void sendCommand(String text) {
        Service.getInstance().log("sendCommand " + text);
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
