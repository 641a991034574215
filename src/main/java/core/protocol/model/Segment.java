/*
 * Mutable holder pairing start and end ints with an int array, which is stored by reference and
 * not copied.
 */
package core.protocol.model;

public class Segment {
    public int[] values;
    public int start;
    public int end;

    public Segment(int start, int end, int[] values) {
        this.start = start;
        this.end = end;
        this.values = values;
    }
}
