// Stand-in for the game client's tick callback as the navigator copy names it.
package game;

public interface Callback {
    void poll();
}
