/*
 * Contract for an output area that reports its size, offset and open state, and can flush.
 */
package c.media;

public interface Surface
{
    int getWidth ();
    int getHeight ();
    int getOffsetX ();
    int getOffsetY ();
    void flush ();
    boolean isOpen ();
}
