/*
 * Holds a width and height; the constructor leaves id at 0.
 */
package app.core;

public final class Size {
    public int id;

    public int width;

    public int height;

    public Size(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
