package c.core;

import gameserver.GameServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/** Starts the stand-in server and the program once in MicroEmulator (headless), and waits for the game screen. */
public class Running {

    /** The stand-in server's log. */
    public static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    public static GameServer server;

    /**
     * Synchronized and guarded by server == null, so the program starts once per JVM and later
     * calls return the same screen.
     */
    public static synchronized GameCanvas start() throws Exception {
        if (server == null) {
            server = new GameServer(0, new PrintStream(log, true));
            new Thread(server).start();
            // The jad passes the server's address and port to the MIDlet as ip_sv and port_sv.
            File jad = File.createTempFile("start", ".jad");
            jad.deleteOnExit();
            Writer out = new FileWriter(jad);
            out.write("ip_sv: 127.0.0.1\nport_sv: " + server.port() + "\n");
            out.close();
            // With the system class loader, the MIDlet and the tests share the same classes and
            // statics. The record store is kept in memory.
            final String[] args = {"--usesystemclassloader", "--rms", "memory", "--propertiesjad", jad.getPath(), "c.app.Flusher"};
            // Headless.main does not return while the program runs, so it gets its own thread.
            new Thread() {
                public void run() {
                    Headless.main(args);
                }
            }.start();
            // Waits up to 10 s for the MIDlet to exist.
            for (int i = 0; i < 200 && GameMidlet.instance == null; i++) {
                Thread.sleep(50);
            }
            waitFor(null);
        }
        return GameCanvas.instance;
    }

    public static Displayable current() {
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    /** Waits until the given screen (the game screen for null) is shown. */
    public static Displayable waitFor(Displayable shown) throws Exception {
        // The target is read again on each pass, because GameCanvas.instance may only be set
        // later. The wait lasts at most 10 s.
        for (int i = 0; i < 200; i++) {
            Displayable want = shown != null ? shown : GameCanvas.instance;
            if (want != null && current() == want) {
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
        // Leaves time for a few frames to handle the event.
        Thread.sleep(150);
    }

    /** Presses a key on the game screen. */
    public static void key(int keyCode) {
        GameCanvas.instance.keyPressed(keyCode);
    }

    /**
     * Reads a private field, but only one declared on the object's own class and not on a
     * superclass.
     */
    public static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
