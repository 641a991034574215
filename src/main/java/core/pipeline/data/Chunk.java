/*
 * Holds an int array with an offset and a length; the constructor stores the array reference as
 * given, without copying.
 */
package core.pipeline.data;

public class Chunk {
    public int[] values;
    public int offset;
    public int length;

    public Chunk(int offset, int length, int[] values) {
        this.offset = offset;
        this.length = length;
        this.values = values;
    }
}
