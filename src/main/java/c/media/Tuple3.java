/*
 * Mutable integer triple built from three coordinates or from two.
 */
package c.media;

public final class Tuple3
{
    public int x;
    public int y;
    public int z;
    
    public Tuple3 (final int x, final int y, final int z, final int unused)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    /**
     * z keeps its default of 0 here.
     */
    public Tuple3 (final int x, final int y)
    {
        this.x = x;
        this.y = y;
    }
}
