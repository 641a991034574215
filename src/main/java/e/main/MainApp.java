/*
 * Serves as the MIDlet entry point: class loading sets default connection values, and the first
 * startApp starts a worker thread, connects the primary and secondary server links, installs a
 * fresh session, attaches the frame counter and starts the main-flag thread. exitIfIdle ends the
 * app unless auto-login is on, and clears returns every static field to its default.
 */
package e.main;

import app.core2.SessionManager;
import e.core.FrameCounter;
import e.core.Settings;
import app.core2.ServerLink;
import e.net.Worker;

import e.Static;

import javax.microedition.midlet.MIDlet;

public class MainApp extends MIDlet {


    public MainApp() {
        instance = this;
    }

    public static String host;
    public static int port;
    public static String sessionToken;
    public static int retryCount;
    public static int protocolVersion;

    private static Worker worker;
    public static MainApp instance;

    private static boolean started;
    public static boolean destroyed;

    static {
        Static.regClass(26);
        cinitclone();
    }

    @Override
    protected void destroyApp(boolean unconditional) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    public void startApp() {
        // started is set only after all setup, so a call to startApp after a pause does nothing.
        if (started) return;
        worker = new Worker();
        new Thread(worker).start();
        ServerLink.getInstance().connect(Settings.getConfig());
        ServerLink.getSecondary().connect(Settings.getConfig());
        ServerLink.getSecondary().connected = false;
        SessionManager.reset();
        Worker.message = new SessionManager();
        FrameCounter.attach(instance);
        started = true;
        new Thread(Worker.getMainFlag()).start();
    }

    public void exitIfIdle() {
        // With auto-login on, the app stays alive instead of exiting.
        if (Worker.getMainFlag().autoLogin) return;
        FrameCounter.running = false;
        System.gc();
        notifyDestroyed();
    }

    public static void cinitclone() {
        host = "203.0.113.23";
        port = 14445;
        protocolVersion = 237;
    }

    /**
     * After this, host and port stay empty until cinitclone runs again.
     */
    public static void clears() {
        host = null;
        port = 0;
        sessionToken = null;
        retryCount = 0;
        protocolVersion = 0;
        worker = null;
        instance = null;
        started = false;
        destroyed = false;
    }
}
