// Stand-in for the game client's character: the player's own character with its bag and box.
package c.media;

import c.game.Item;

public class Environment {

    private static final Environment player = new Environment();

    public Item[] bagItems = new Item[0];
    public Item[] boxItems = new Item[0];

    public static Environment getPlayer() {
        return player;
    }
}
