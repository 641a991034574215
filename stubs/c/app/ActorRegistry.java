// Stand-in for the game client's list of characters on the map.
package c.app;

public class ActorRegistry {

    public static Actor[] actors = new Actor[50];
    private static final ActorRegistry instance = new ActorRegistry();

    public static ActorRegistry getInstance() {
        return instance;
    }

    /** Refreshes the actor's place in the list; a removed actor leaves it. */
    public void updatePosition(Actor actor, boolean removed) {
        for (int i = 0; removed && i < actors.length; i++) {
            if (actors[i] == actor) {
                actors[i] = null;
            }
        }
    }
}
