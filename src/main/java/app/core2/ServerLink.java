package app.core2;

import c.media.ServiceLocator;

/** The client's two links to the game server: c.media.ServiceLocator. */
public class ServerLink extends ServiceLocator {

    public static ServiceLocator getInstance() {
        return network();
    }

    public static ServiceLocator getSecondary() {
        return session();
    }
}
