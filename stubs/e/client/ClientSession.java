// Stand-in for the game client's session holder under the name the e settings form uses: the running MIDlet.
package e.client;

import javax.microedition.midlet.MIDlet;

public class ClientSession {

    public static MIDlet midlet = c.app.Flusher.instance;
}
