package c.app;

import c.media.NetworkSession;
import core.format.entries.common.Entry;

import java.util.Vector;

/**
 * The client's worker: hands the messages the links receive, in order, to the message processor.
 * Messages wait while no processor is set.
 */
public class ClientController implements Runnable {

    /**
     * Not volatile and set without a notify; the 100 ms wait below is what lets the worker see a
     * processor set later.
     */
    public static NetworkSession message;
    private static final Vector queue = new Vector();

    /**
     * Entries are kept in arrival order and handed on first in, first out.
     */
    public static void post(Entry entry) {
        synchronized (queue) {
            queue.addElement(entry);
            queue.notifyAll();
        }
    }

    public void run() {
        while (true) {
            Entry entry;
            synchronized (queue) {
                // Entries posted while no processor is set stay queued until one is.
                while (queue.isEmpty() || message == null) {
                    try {
                        queue.wait(100);
                    } catch (InterruptedException ex) {
                        // An interrupt ends the worker; entries still queued are never handed on.
                        return;
                    }
                }
                entry = (Entry) queue.elementAt(0);
                queue.removeElementAt(0);
            }
            // Called outside the lock, so post is not blocked while a message is handled.
            message.onMessage(entry);
        }
    }
}
