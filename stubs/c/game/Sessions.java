// Stand-in for the game client's session with the server: sends the player's position and holds him there a second.
package c.game;

import c.media.Environment;

public class Sessions {

    private static final Sessions session = new Sessions();

    /** Until then (ms) the player stays where the last send put him. */
    public long holdUntil;

    public static Sessions get() {
        return session;
    }

    public void startOneSecond() {
        Environment player = Environment.getPlayer();
        System.out.println("request: charMove " + player.x + " " + player.y);
        holdUntil = System.currentTimeMillis() + 1000L;
    }

    public boolean holding() {
        return System.currentTimeMillis() < holdUntil;
    }
}
