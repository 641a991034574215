package core;

/** A neighbour of a map as the NPC step copy names it: its id (routes) and its gate's order (handler). */
public class Route {
    /**
     * Both fields are 0 until the caller sets them.
     */
    public int routes;
    public int handler;
}
