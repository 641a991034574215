package game.logic;

import engine.GameComponent;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import game.items.Item;
import java.util.HashMap;
import java.util.List;

public class ItemManager implements GameComponent {
    private boolean initialized = false;
    public boolean enabled = false;
    private HashMap<Integer, List<Item>> adjacency = new HashMap<Integer, List<Item>>();

    // Discards the first item with the given id from the list stored under the current key.
    private void removeById(int id) {
        List<Item> list = adjacency.containsKey(
            GameState.currentKey) ? adjacency.get(GameState.currentKey) : null;
        // When the current key has no list, nothing is discarded.
        if (list != null) {
            for (Item p : list) {
                if (p.id == id) {
                    discard(p);
                    // Stops at the first match, so later items with the same id stay in the list.
                    break;
                }
            }
        }
    }
}
