// Stand-in for the game client's effect base: the shared list of running effects that the game screen draws and updates.
package c.game;

import java.util.Vector;

public class TaskBase {

    public static Vector tasks = new Vector();

    public void draw(Graphics g) {
    }

    public void update() {
    }
}
