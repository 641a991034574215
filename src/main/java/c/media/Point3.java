/*
 * Mutable integer triple with public x, y and z fields.
 */
package c.media;

public final class Point3
{
    public int x;
    public int y;
    public int z;
}
