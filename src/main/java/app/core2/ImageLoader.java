package app.core2;

import c.media.Clock;

import javax.microedition.lcdui.Image;

/** The e family's clock and debug switch: c.media.Clock, whose frame hook it calls initialize. */
public class ImageLoader extends Clock {

    public static void initialize() {
        // Only counts a frame created; it loads nothing.
        onFrameCreated();
    }

    public static Image load(String path) {
        return createImage(path);
    }

    /**
     * Same result as load.
     */
    public static Image loadImage(String path) {
        return createImage(path);
    }
}
