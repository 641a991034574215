/*
 * Gives typed reads and writes over the shared ConfigStore. Every key gets the fixed "Harbor_"
 * prefix on both read and write. Booleans are stored as "1" or "0", and other values as their text
 * form.
 */
package c.features.bossnotice;

import c.media.ConfigStore;

import java.util.Objects;

public class ConfigReader {
    private static final String PFX = "Harbor_";
    /**
     * Returns true only when the stored text is exactly "1". A missing key (null) or any other
     * text gives false.
     */
    public static boolean getBoolean(String s2) {
        return Objects.equals(prefixKey(s2), "1");
    }

    public static String getString(String s2) {
        String string = prefixKey(s2);
        if (string != null) {
            return string;
        }
        return "";
    }

    /**
     * The numeric getters parse the raw stored text. A missing or non-numeric value makes them
     * throw, since a null reaching parseFloat or parseDouble raises NullPointerException and the
     * others raise NumberFormatException.
     */
    public static byte getByte(String s2) {
        return Byte.parseByte(prefixKey(s2));
    }

    public static short getShort(String s2) {
        return Short.parseShort(prefixKey(s2));
    }

    public static int getInt(String s2) {
        return Integer.parseInt(prefixKey(s2));
    }

    public static long getLong(String s2) {
        return Long.parseLong(prefixKey(s2));
    }

    public static float getFloat(String s2) {
        return Float.parseFloat(prefixKey(s2));
    }

    public static double getDouble(String s2) {
        return Double.parseDouble(prefixKey(s2));
    }

    /**
     * Strings pass through unchanged, and Booleans become "1" or "0", which matches getBoolean.
     * For example, put("x", 5) stores "5", which getInt("x") reads back as 5.
     */
    public static void put(String key, Object obj) {
        String string;
        if (obj instanceof String) {
            string = (String) obj;
        } else if (obj instanceof Boolean) {
            string = (Boolean) obj != false ? "1" : "0";
        } else {
            string = obj.toString();
        }
        putString(key, string);
    }

    private static String prefixKey(String key) {
        return ConfigStore.get(PFX + key);
    }

    private static void putString(String key, String value) {
        ConfigStore.set(PFX + key, value);
    }
}
