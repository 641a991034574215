/*
 * Width and height pair with an id the constructor leaves at zero.
 */
package app.core2;

public final class SizedEntry {
    public int id;
    public int width;
    public int height;

    public SizedEntry(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
