/*
 * Holds an image with a timestamp, index and priority; each constructor calls
 * GameClock.onFrameCreated.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    public long timestamp = -1L;

    public Image image;

    public int index = 0;

    public byte priority = 1;

    public ImageEntry() {
        GameClock.onFrameCreated();
    }

    public ImageEntry(final Image image, final byte priority) {
        GameClock.onFrameCreated();
        this.image = image;
        // The image constructor sets timestamp to 0 instead of the default -1.
        this.timestamp = 0L;
        this.priority = priority;
    }
}
