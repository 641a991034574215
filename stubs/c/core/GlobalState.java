// Stand-in for the game client's global tick: the number of world frames run.
package c.core;

public class GlobalState {

    public static long currentTick;
}
