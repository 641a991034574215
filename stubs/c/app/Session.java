// Stand-in for the game client's session requests: removing a character, the teleport index.
package c.app;

public class Session {

    private static final Session instance = new Session();
    public int teleportIndex = -1;

    public static Session getInstance() {
        return instance;
    }

    public void removeActor(int id) {
        System.out.println("request: removeActor " + id);
    }

    public void findTeleportIndex(int index) {
        System.out.println("request: teleport " + index);
        teleportIndex = index;
    }
}
