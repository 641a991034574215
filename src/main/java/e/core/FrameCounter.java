package e.core;

import e.main.MainApp;
import e.screen.GameCanvas;

/** The canvas base under the name MainApp uses: e.screen.GameCanvas, whose showScreen it calls attach. */
public abstract class FrameCounter extends GameCanvas {

    /**
     * Attaching does nothing but call showScreen with the given midlet.
     */
    public static void attach(MainApp midlet) {
        showScreen(midlet);
    }
}
