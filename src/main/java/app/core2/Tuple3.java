/*
 * Mutable holder of three public ints.
 */
package app.core2;

public final class Tuple3 {
    public int first;
    public int second;
    public int third;

    /**
     * The fourth argument d is ignored.
     */
    public Tuple3(int a, int b, int c, int d) {
        first = a;
        second = b;
        third = c;
    }

    /**
     * third is left at zero.
     */
    public Tuple3(int a, int b) {
        first = a;
        second = b;
    }
}
