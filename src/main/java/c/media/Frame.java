/*
 * Holds one frame's image, timestamp, count and draw layer. The no-argument and image constructors
 * report each creation to Clock.
 */
package c.media;

import javax.microedition.lcdui.Image;

public final class Frame
{
    public FrameHandler handler = null;
    public short value;

    public Image image;
    public long timestamp;
    public int count;
    public byte layer;

    /**
     * Sets only value: it does not notify Clock, and leaves timestamp at 0 and layer at 0.
     */
    public Frame(byte type, int delay, int steps, short value)
    {
        this.value = value;
    }

    public Frame()
    {
        Clock.onFrameCreated();
        // Frames made this way start with timestamp -1 and layer 1, while image frames start at
        // timestamp 0 on the caller's layer.
        timestamp = -1;
        count = 0;
        layer = 1;
    }

    public Frame(Image i, byte layerParam)
    {
        Clock.onFrameCreated();
        image = i;
        timestamp = 0;
        count = 0;
        layer = layerParam;
    }
}
