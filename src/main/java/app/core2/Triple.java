/*
 * Mutable holder of three public ints, each zero until assigned.
 */
package app.core2;

public final class Triple {
    public int first;
    public int second;
    public int third;
}
