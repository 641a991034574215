/*
 * Mutable record of an id, a position and further values, filled in one call by set; set leaves
 * Flusher unchanged, so Flusher keeps its earlier value.
 */
package c.game;

public final class StateSnapshot {
    public int id;
    public int x, y, StateVersion, talleLor, ConnectionRegistry, Flusher;
    public boolean StateCounter = false;

    public void set(int id, int x, int y, int StateVersion,
                    int talleLor, int ConnectionRegistry, boolean StateCounter) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.StateVersion = StateVersion;
        this.talleLor = talleLor;
        this.ConnectionRegistry = ConnectionRegistry;
        this.StateCounter = StateCounter;
    }
}
