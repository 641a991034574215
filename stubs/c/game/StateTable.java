// Stand-in for the game client's effect data: the effect templates by id - 1, and the effect draws counted this frame.
package c.game;

public class StateTable {

    public static text[] states = {
        template(new int[][] {{0, -8, 1}, {-4, -12, 2}, {4, -16, 3}}),
        template(new int[][] {{0, 0, 4}, {0, -6, 5}}),
    };

    /** Effect draws this frame; the game screen sets it back to 0 before it draws the effects. */
    public static int counter;

    /** Each frame: x offset, y offset, sprite. */
    private static text template(int[][] frames) {
        StateSnapshot[] slots = new StateSnapshot[frames.length];
        for (int i = 0; i < frames.length; i++) {
            slots[i] = new StateSnapshot();
            slots[i].set(frames[i][0], frames[i][1], frames[i][2], 0, 0, 0, false);
        }
        return new text(slots);
    }
}
