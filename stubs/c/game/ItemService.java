// Stand-in for the game client's request writer under the name the bean tasks use.
package c.game;

public class ItemService extends Service {

    public static Service get() {
        return getInstance();
    }
}
