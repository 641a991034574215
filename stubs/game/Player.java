// Stand-in for the game client's player as the route map copy names it: the step of its quest.
package game;

public class Player {
    private static Player current = new Player();

    public Quest quest = new Quest();

    public static Player current() {
        return current;
    }

    public static class Quest {
        public short step;
    }
}
