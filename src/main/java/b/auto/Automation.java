package b.auto;

import d.core.Engine;

/** The special-item bot's switches under the name its b copy uses: d.core.Engine, the running copy's. */
public class Automation extends Engine {

    public static void pause(long millis) {
        // The cast keeps only the low 32 bits, so values above Integer.MAX_VALUE do not give the
        // wait asked for.
        sleep((int) millis);
    }
}
