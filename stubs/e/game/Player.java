// Stand-in for the game client's player under the e family's name: the bag and the box of c.media.Environment's player.
package e.game;

import c.game.Item;
import c.media.Environment;

public class Player {

    public final Item[] itemsBag = Environment.getPlayer().bagItems;
    public final Item[] itemsBox = Environment.getPlayer().boxItems;

    public static Player getCurrent() {
        return new Player();
    }
}
