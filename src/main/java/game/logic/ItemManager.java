package game.logic;

import c.map.routing.Edge;
import c.media.BossTypes;
import java.util.HashMap;
import java.util.List;

public class ItemManager {
    private boolean initialized = false;
    public boolean enabled = false;
    private HashMap<Integer, List<Edge>> adjacency = new HashMap<Integer, List<Edge>>();
    public Edge pendingEvent = null;

    // Discards the first item with the given id from the list stored under the current key.
    private void removeById(int id) {
        List<Edge> list = adjacency.containsKey(
            BossTypes.mapId) ? adjacency.get(BossTypes.mapId) : null;
        // When the current key has no list, nothing is discarded.
        if (list != null) {
            for (Edge p : list) {
                if (p.code == id) {
                    discard(p);
                    // Stops at the first match, so later items with the same id stay in the list.
                    break;
                }
            }
        }
    }

    // The step toward the next map runs one tick later, from pendingEvent.
    private void discard(Edge edge) {
        pendingEvent = edge;
    }
}
