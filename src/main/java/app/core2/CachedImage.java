/*
 * Holds one image with a timestamp, reference count and priority byte; each constructor first
 * calls ImageLoader.initialize().
 */
package app.core2;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image;
    public long timestamp = -1L;
    public int refCount = 0;
    public byte priority = 1;

    public CachedImage() {
        ImageLoader.initialize();
    }

    public CachedImage(Image img, byte priority) {
        ImageLoader.initialize();
        this.image = img;
        // Zero here, unlike the -1 left by the no-argument constructor.
        this.timestamp = 0L;
        this.priority = priority;
    }
}
