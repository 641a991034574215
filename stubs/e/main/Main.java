// Stand-in for the game client's MIDlet holder under the name the e config form uses: the running MIDlet.
package e.main;

import javax.microedition.midlet.MIDlet;

public class Main {

    public static MIDlet midlet = c.app.Flusher.instance;
}
