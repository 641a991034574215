/*
 * Pairs an Image with timestamp, count and priority; both constructors notify Clock.
 */
package d.core;

import javax.microedition.lcdui.Image;
import c.media.Clock;

public final class ImageEntry{

    public Image image;
    /**
     * Stays -1 from the no-argument constructor; the image constructor sets 0.
     */
    public long timestamp = -1;
    
    public int count = 0;

    
    public byte priority = 1;
    
    public ImageEntry(){
        Clock.onFrameCreated();
    }

    public ImageEntry(Image image, byte priority){
        Clock.onFrameCreated();
        this.image = image;
        this.timestamp = 0;
        this.priority = priority;
    }

}
