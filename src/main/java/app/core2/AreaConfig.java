/*
 * Holds one area's offset, size, range and timing as public mutable fields; set fills them all in
 * one call, except delay.
 */
package app.core2;

public final class AreaConfig {
    public int offsetX;
    public int offsetY;
    public int radius;
    public int height;
    public int range;
    public int duration;
    public int delay;
    public boolean loop = false;

    /**
     * delay is not touched here, so it keeps whatever value it had before, which is zero on a new
     * instance.
     */
    public void set(int offsetX, int offsetY, int radius, int height, int range, int duration, boolean loop) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        this.height = height;
        this.range = range;
        this.duration = duration;
        this.loop = loop;
    }
}
