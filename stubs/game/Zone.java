// Stand-in for the game client's game object (c.client.Game), under the names the game/talleLor quick
// menu copy uses.
package game;

public class Zone extends c.client.Game {
    private static Zone instance;

    public static Zone getInstance() {
        if (instance == null) {
            instance = new Zone();
        }
        return instance;
    }

    public void setLabel(String text) {
        sendCommand(text);
    }
}
