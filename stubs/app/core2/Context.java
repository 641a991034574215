// Stand-in for the game client's characters under the e family's name: c.media.Environment with the e player's bag,
// task step, gender, move target, hunting switch and status.
package app.core2;

import c.media.Environment;
import e.game.Item;

public class Context extends Environment {
    private static final Context player = new Context();

    public Item[] inventory = new Item[20];
    public Task task = new Task();
    public int gender;
    public Tuple3 moveTarget;
    public boolean huntEnabled = true;
    public int status;

    public static Context myChar() {
        return player;
    }

    public static class Task {
        public int step;
    }
}
