package c.media;

import javax.microedition.lcdui.Image;

import java.io.IOException;

/** The c family's clock and debug switch. */
public class Clock {

    /** Turns the ConsoleLog output on. */
    public static boolean enabled;

    /** How many image frames have been made. */
    public static int framesCreated;

    /** The game is running; the junk-drop thread waits while it is not. */
    public static boolean running = true;

    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void onFrameCreated() {
        // One more per call; nothing resets it.
        framesCreated++;
    }

    /** Loads an image resource, or gives null if it can't be read. */
    public static Image createImage(String path) {
        // Only an IOException gives null; other failures reach the caller.
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            return null;
        }
    }
}
