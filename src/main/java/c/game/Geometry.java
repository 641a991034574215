package c.game;

/** Chebyshev distance; the call target of c.mod.bossnotice.ItemHelper.chebyshevDistance. */
public class Geometry {

    public static int distance(int x1, int y1, int x2, int y2) {
        return Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
    }
}
