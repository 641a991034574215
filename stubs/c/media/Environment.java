// Stand-in for the game client's own character: position, move target, planet (0-2), task step
// and bag.
package c.media;

import c.game.Item;

public class Environment {
    private static Environment me = new Environment();

    public int x = 100;
    public int y = 300;
    public Tuple3 target;
    public int running;
    public Task player = new Task();
    public Item[] bagItems = new Item[20];
    public Item[] boxItems = new Item[20];

    public static class Task {
        public short level;
    }

    public static Environment current() {
        return me;
    }

    public static Environment getPlayer() {
        return me;
    }
}
