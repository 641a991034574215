// Stand-in for the game client's character on the map: its info (id), last action time and move delay.
package c.app;

public class Actor {

    public static class Info {
        public int id;
    }

    public Info info = new Info();
    public long lastActionTime;
    public int moveDelay;
    public int x;
    public int y;

    public Actor(int id) {
        info.id = id;
    }
}
