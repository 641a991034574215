/*
 * Holds a width and height; the constructor leaves index at zero.
 */
package c.media;

public final class Size {

    public int index;
    public int width;
    public int height;

    public Size (int w, int h)
    {
        width = w;
        height = h;
    }
}
