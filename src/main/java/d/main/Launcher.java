package d.main;

import c.core.Config;
import d.game.GameCanvas;
import c.media.ServiceLocator;
import c.media.NetworkSession;
import c.game.GameController;
import d.Static;

import javax.microedition.midlet.MIDlet;

/**
 * Application entry point for the J2ME client.
 *
 * On the first start it launches the worker thread, opens both network
 * channels on the default endpoint, attaches the frame listener and
 * starts the client thread. State flags and the current instance are
 * kept in static members that other classes read directly.
 */
public class Launcher
    extends MIDlet
{
    public static String host;             // connection state
    public static int    port;             // connection state
    public static String sessionToken;     // session token
    public static int    talleLor;
    public static int    ConnectionRegistry;
    private static Worker StateCounter;
    public static Launcher Flusher;        // singleton field
    private static boolean StateCode;      // set once startApp has run
    public static boolean StateVersion;

    static
    {
        Static.regClass( 26 );
        // Defaults are set once on class load; clears() nulls them and only another
        // initConstants() call restores them.
        initConstants();
    } //  end { field initialization }

    public Launcher()
    {
        // startApp hands Flusher to FrameListener, so this constructor must have run first.
        Flusher = this;
    }

    @Override
    protected void destroyApp( boolean unconditional )
    {
    } //  end destroyApp( boolean )

    @Override
    protected void pauseApp()
    {
    } //  end pauseApp()

    @Override
    public void startApp()
    {
        // The platform may call startApp again after pauseApp; this flag keeps the threads and
        // channels from being started twice.
        if (!StateCode)
        {
            StateCounter = new Worker();
            new Thread(StateCounter).start();
            ServiceLocator.network().connect(Config.create());
            ServiceLocator.session().connect(Config.create());
            ServiceLocator.session().connected = false;
            NetworkSession.init();
            Worker.message = new NetworkSession();
            GameCanvas.showMapScreen(Flusher);
            // Set before the client thread starts, so that thread never sees startup as
            // unfinished.
            StateCode = true;
            new Thread(GameController.current()).start();
        }
    } //  end startApp()

    public void shutdown()
    {
        // While auto-login is on, shutdown does nothing and the MIDlet keeps running.
        if (GameController.current().autoLogin)
        {
            return;
        } 
        GameCanvas.running = false;
        System.gc();
        notifyDestroyed();
    } //  end shutdown()

    public static void initConstants()
    {
        // initialized by <clinit>
        host = "203.0.113.23";  // default connection target
        port = 14445;  // default connection target
        ConnectionRegistry = 237;
    } //  end initConstants()

    public static void clears()
    {
        // reset static state
        host = null;
        port = 0;
        sessionToken = null;
        talleLor = 0;
        ConnectionRegistry = 0;
        StateCounter = null;
        Flusher = null;
        // With the flag cleared, the next startApp repeats the full startup.
        StateCode = false;
        StateVersion = false;
    } //  end clears()
} // end class Launcher
