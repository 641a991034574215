package c.media;

import javax.microedition.lcdui.Image;

public final class Frame {

    public Image image;
    public long timestamp;
    public int count;
    public byte layer;

    public Frame()
    {
        Clock.onFrameCreated();
        // Timestamp -1 marks a frame built without an image; the image constructor starts at 0.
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
