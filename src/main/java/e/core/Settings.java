package e.core;

import c.core.Config;

/** The client settings: c.config.Settings; the server to connect to is c.core.Config's. */
public class Settings extends c.config.Settings {

    /**
     * Each call goes through Config.create, so a server saved since the last call is picked up.
     */
    public static Config getConfig() {
        return Config.create();
    }
}
