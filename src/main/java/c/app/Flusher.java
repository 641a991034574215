/*
 * Serves as the MIDlet entry point. Loading the class stores default connection values. The first
 * startApp call sets up the client in a fixed order and starts its worker threads. shutdown ends
 * the app, and clears sets every static field back to null, zero or false.
 */
package c.app;

import c.media.NetworkSession;
import c.view.BaseCanvas;
import c.core.Config;
import c.media.ServiceLocator;
import c.game.GameController;
import c.Static;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.ServerEntry;

import javax.microedition.midlet.MIDlet;

public class Flusher extends MIDlet {

    public static String host;
    public static int port;
    public static String token;
    public static int talleLor;
    public static int seed;
    private static ClientController stateCounter;
    public static Flusher instance;
    private static boolean StateCode;
    public static boolean StateVersion;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public Flusher() {
        // Stored so that static code, such as the BaseCanvas.show call in startApp, can reach the
        // running MIDlet.
        instance = this;
    }

    @Override
    protected void destroyApp(final boolean unconditional) {}

    @Override
    protected void pauseApp() {}

    @Override
    public void startApp() {
        // Only the first start sets up the client; later resumes do nothing.
        if (!StateCode) {
            stateCounter = new ClientController();
            new Thread(stateCounter).start();
            ServerEntry.load();
            ServiceLocator.network().connect(Config.create());
            ServiceLocator.session().connect(Config.create());
            // The session is marked as not connected right after its connect call, so it starts
            // out unconnected.
            ServiceLocator.session().connected = false;
            NetworkSession.init();
            ClientController.message = new NetworkSession();
            BaseCanvas.show(instance);
            StateCode = true;
            new Thread(GameController.current()).start();
        }
    }

    public void shutdown() {
        // While autoLogin is on, shutdown returns without stopping the canvas or destroying the
        // app.
        if (GameController.current().autoLogin) {
            return;
        }
        BaseCanvas.running = false;
        System.gc();
        notifyDestroyed();
    }

    public static void cinitclone() {
        host = "203.0.113.10";
        port = 14445;
        seed = 237;
    }

    public static void clears() {
        host = null;
        port = 0;
        token = null;
        talleLor = 0;
        seed = 0;
        stateCounter = null;
        instance = null;
        // With StateCode false again, a later startApp repeats the whole setup.
        StateCode = false;
        StateVersion = false;
    }
}
