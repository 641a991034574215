package e.bot;

import app.core2.Context;
import c.client.GameClient;

/** The mod's switches for the e up-set farming bot, and the bot thread's helpers: c.client.GameClient's. */
public class Bot extends GameClient {

    /** The farming loop runs. */
    public static boolean autoUpSetEnabled;
    /** The loop acts on its passes. */
    public static boolean active = true;
    /** Goback on. */
    public static boolean goBack;
    /** The player is busy elsewhere: the loop waits. */
    public static boolean cancelled;

    /** The player, whose hunting switch the loop sets. */
    public static Context config() {
        // A new call each time, so the loop always gets whichever player Context.myChar returns at
        // that moment.
        return Context.myChar();
    }

    /** Gives the server a moment to answer the last request. */
    public static void pause() {
        // Takes no duration: how long the bot waits is decided by flushNotices.
        flushNotices();
    }
}
