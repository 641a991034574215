package c.core;

import c.app.Flusher;
import c.media.ConfigStore;

/**
 * The game server to use: the MIDlet's defaults, then the JAD properties ip_sv/port_sv, then the
 * ip_sv/port_sv the server form stored with a name.
 */
public class Config {

    public String host;
    public int port;

    public static Config create() {
        Config config = new Config();
        config.host = pick("ip_sv", Flusher.host);
        config.port = Integer.parseInt(pick("port_sv", String.valueOf(Flusher.port)).trim());
        return config;
    }

    private static String pick(String key, String fallback) {
        // The stored server counts only as the whole entry the form builds (NAME, IP and PORT all set).
        String value = filled("name_sv") && filled("ip_sv") && filled("port_sv") ? ConfigStore.get(key) : null;
        if (value == null || value.length() == 0) {
            value = Flusher.instance == null ? null : Flusher.instance.getAppProperty(key);
        }
        return value == null || value.length() == 0 ? fallback : value.trim();
    }

    private static boolean filled(String key) {
        String value = ConfigStore.get(key);
        return value != null && value.length() > 0;
    }
}
