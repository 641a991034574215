/*
 * Interface exposing width, height, depth, a count, a reset call and an enabled flag.
 */
package app.core2;

public interface Device {
    int getWidth();

    int getHeight();

    int getDepth();

    int getCount();

    void reset();

    boolean isEnabled();
}
