package c.core;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/** Starts the program once in MicroEmulator (headless) and waits for its game screen. */
public class Running {

    public static synchronized GameCanvas start() throws Exception {
        if (GameCanvas.instance == null) {
            new Thread(new Runnable() {
                public void run() {
                    Headless.main(new String[] {"--usesystemclassloader", "c.app.Flusher"});
                }
            }).start();
            waitFor(null);
        }
        return GameCanvas.instance;
    }

    public static Displayable current() {
        return lib.Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    /** Waits until the given screen (the game screen for null) is shown. */
    public static Displayable waitFor(Displayable shown) throws Exception {
        for (int i = 0; i < 200; i++) {
            Displayable want = shown != null ? shown : GameCanvas.instance;
            if (want != null && GameMidlet.instance != null && current() == want) {
                return want;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + (shown != null ? shown : "game screen") + ", current " + current());
    }

    /** Sends a pointer event to the game screen and lets frames pass. */
    public static void pointer(char kind, int x, int y) throws Exception {
        GameCanvas gc = GameCanvas.instance;
        if (kind == 'p') {
            gc.pressed(x, y);
        } else if (kind == 'd') {
            gc.dragged(x, y);
        } else {
            gc.released(x, y);
        }
        Thread.sleep(150);
    }

    public static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
