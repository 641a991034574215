package b.features.Lifecycle;

import app.core.ConfigStore;

/**
 * Typed read/write wrapper for {@link ConfigStore}.
 *
 * <p>Settings are stored under {@code "Mod_<key>"} in the config store.
 * This class applies that prefix automatically so callers only supply the
 * bare key name.
 *
 * <pre>
 * ParamAccess.getBoolean("akok");      // reads Mod_akok == "1"
 * ParamAccess.put("akok", true);       // writes Mod_akok = "1"
 * </pre>
 */
public class ParamAccess {

    // ── Typed getters ────────────────────────────────────────────────────────

    public static boolean getBoolean(String key) {
        return "1".equals(store(key));
    }

    public static String getString(String key) {
        String v = store(key);
        return v != null ? v : "";
    }

    public static byte getByte(String key) {
        return Byte.parseByte(store(key));
    }

    public static short getShort(String key) {
        return Short.parseShort(store(key));
    }

    public static int getInt(String key) {
        return Integer.parseInt(store(key));
    }

    public static long getLong(String key) {
        return Long.parseLong(store(key));
    }

    public static float getFloat(String key) {
        return Float.parseFloat(store(key));
    }

    public static double getDouble(String key) {
        return Double.parseDouble(store(key));
    }

    // ── Write ────────────────────────────────────────────────────────────────

    public static void put(String key, Object value) {
        String v;
        if (value instanceof String) {
            v = (String) value;
        } else if (value instanceof Boolean) {
            v = (Boolean) value ? "1" : "0";
        } else {
            v = value.toString();
        }
        ConfigStore.setValue("Mod_" + key, v);
    }

    // ── Internal ─────────────────────────────────────────────────────────────

    private static String store(String key) {
        return ConfigStore.getValue("Mod_" + key);
    }
}
