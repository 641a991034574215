package e.tools;

import c.mod.Pacer;

/** The mod tasks' pause (c.mod.Pacer) under the name the e bean tasks use. */
public class MapController extends Pacer {

    /**
     * This only pauses for ms milliseconds through Pacer; no value is kept.
     */
    public static void setKeepAliveMs(long ms) {
        pause(ms);
    }
}
