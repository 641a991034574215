// Stand-in: the game client's request writer (c.game.Service) under the name and call the b family's utilities use.
package app.core;

import c.game.Service;

public class Network extends Service {
    private static final Network instance = new Network();

    public static Network instance() {
        return instance;
    }

    /** Item action: see useItem. */
    public void sendCommand(byte type, byte where, byte index, short templateId) {
        useItem(type, where, index, templateId);
    }
}
