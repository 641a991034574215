// Stand-in for the game client's image loader: reads a PNG from the program's resources.
package c.render;

import javax.microedition.lcdui.Image;

public class ImageLoader {

    public static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (java.io.IOException e) {
            throw new RuntimeException(path + ": " + e);
        }
    }
}
