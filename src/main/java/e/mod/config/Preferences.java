package e.mod.config;

import e.core.Storage;

import java.util.Objects;

public class Preferences {

    // All values are stored under keys carrying this prefix
    private static final String KEY_PREFIX = "Lumen_";

    public static boolean getBoolean(String key) {
        return Objects.equals(readRaw(key), "1");
    }

    public static String getString(String key) {
        String value = readRaw(key);
        return value != null ? value : "";
    }

    public static byte getByte(String key) {
        return Byte.parseByte(readRaw(key));
    }

    public static short getShort(String key) {
        return Short.parseShort(readRaw(key));
    }

    public static int getInt(String key) {
        return Integer.parseInt(readRaw(key));
    }

    public static long getLong(String key) {
        return Long.parseLong(readRaw(key));
    }

    public static float getFloat(String key) {
        return Float.parseFloat(readRaw(key));
    }

    public static double getDouble(String key) {
        return Double.parseDouble(readRaw(key));
    }

    public static void set(String key, Object value) {
        String text;
        if (value instanceof String) {
            text = (String) value;
        } else if (value instanceof Boolean) {
            text = (Boolean) value ? "1" : "0";
        } else {
            text = value.toString();
        }
        writeRaw(key, text);
    }

    private static String readRaw(String key) {
        return Storage.read(KEY_PREFIX + key);
    }

    private static void writeRaw(String key, String value) {
        Storage.write(KEY_PREFIX + key, value);
    }
}
