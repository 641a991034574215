/*
 * Mutable holder pairing an int array with a start offset and a length, which are not checked
 * against each other.
 */
package core.tree.data;

public class Segment {
    public int[] values;
    public int start;
    public int length;


    public Segment(int start, int length, int[] values) {
        super();
        this.start = start;
        this.length = length;
        this.values = values;
    }
}
