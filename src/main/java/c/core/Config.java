package c.core;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.ConfigForm;
import c.app.Flusher;

/**
 * The game server to use: the IP and PORT of the server-list entry the config form builds
 * ("NAME:IP:PORT:0,", empty unless all three are set), then the JAD properties ip_sv/port_sv, then
 * the MIDlet's defaults.
 */
public class Config {

    public String host;
    public int port;

    public static Config create() {
        // Example: "N:H:P:0," gives ipStart 2 and portStart 4, so host "H" and port "P".
        String entry = ConfigForm.getConfigString();
        int ipStart = entry.indexOf(':') + 1;
        int portStart = entry.indexOf(':', ipStart) + 1;
        Config config = new Config();
        // With no ':' in the entry ipStart is 0 and both values come from ip_sv/port_sv or the
        // defaults.
        config.host = pick(ipStart > 0 ? entry.substring(ipStart, portStart - 1) : null, "ip_sv", Flusher.host);
        config.port = Integer.parseInt(pick(ipStart > 0 ? entry.substring(portStart, entry.indexOf(':', portStart)) : null, "port_sv", String.valueOf(Flusher.port)).trim());
        return config;
    }

    private static String pick(String value, String key, String fallback) {
        if (value == null) {
            // Without a running MIDlet there are no JAD properties and the default is used.
            value = Flusher.instance == null ? null : Flusher.instance.getAppProperty(key);
        }
        // An empty value counts as unset; other values are trimmed.
        return value == null || value.length() == 0 ? fallback : value.trim();
    }
}
