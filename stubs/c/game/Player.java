// Stand-in for the game client's character state: alive or dead, and the map-change and key locks.
package c.game;

public class Player {
    private static Player me = new Player();

    public static boolean changingMap;
    public static boolean keyLocked;

    public int status;
    public int hp = 100;

    public static Player myChar() {
        return me;
    }
}
