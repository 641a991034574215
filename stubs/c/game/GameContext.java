// Stand-in for the game client's context: the on-screen info log and the player.
package c.game;

import c.media.Environment;

import java.util.Vector;

public class GameContext {

    public static final Log logger = new Log();

    public static Environment player() {
        return Environment.getPlayer();
    }

    public static class Log {
        public final Vector lines = new Vector();

        public void write(String text, int color) {
            lines.addElement(text);
            System.out.println("info: " + text);
        }
    }
}
