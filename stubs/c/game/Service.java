// Stand-in for the game client's request writer: logs each request it is given.
package c.game;

public class Service {
    private static Service instance;
    /** The last chat line sent. */
    public String lastChat;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    public void chat(String text) {
        lastChat = text;
        System.out.println("Service: chat " + text);
    }
}
