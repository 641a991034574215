package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import javax.microedition.lcdui.Image;

/** The c family's clock (image loading) under the names of this package. */
public class Clock extends c.media.Clock {

    public static Image loadImage(String path) {
        return createImage(path);
    }
}
