package c.media;

/** The c family's clock and debug switch. */
public class Clock {

    /** Turns the ConsoleLog output on. */
    public static boolean enabled;

    /** How many image frames have been made. */
    public static int framesCreated;

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void onFrameCreated() {
        framesCreated++;
    }
}
