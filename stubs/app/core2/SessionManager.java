// Stand-in for the game client's incoming-message controller under the e family's name: c.media.NetworkSession.
package app.core2;

import c.media.NetworkSession;

public class SessionManager extends NetworkSession {

    public static void reset() {
        init();
    }
}
