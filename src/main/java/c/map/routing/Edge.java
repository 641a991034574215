package c.map.routing;

/**
 * One step of the map-travel route graph: to map code, kind 0 through a gate of the map, kind 1
 * by NPC args[0] and its menu option args[1].
 */
public class Edge {
    public int code;
    public int kind;
    public int[] args;

    public Edge(int code, int kind, int[] args) {
        this.code = code;
        this.kind = kind;
        // Kept as given, not copied: later changes to the array show here.
        this.args = args;
    }
}
