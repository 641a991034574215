package c.config;

/** Client settings read by the frame loop. */
public class Settings {

    /** Frame speed in percent: the frame loop sleeps (10 ms - frame time) * 100 / fpsLimit. */
    public static int fpsLimit = 100;
}
