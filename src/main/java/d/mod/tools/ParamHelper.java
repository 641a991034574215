package d.mod.tools;

import d.core.ChatSender;

import java.util.Objects;

public class ParamHelper {
    private static final String PREFIX = "ExampleMod_";

    public static boolean getBoolean(String key) {
        return Objects.equals(prefixKey(key), "1");
    }

    public static String getString(String key) {
        String value = prefixKey(key);
        return value != null ? value : "";
    }

    public static byte getByte(String key) {
        return Byte.parseByte(prefixKey(key));
    }

    public static short getShort(String key) {
        return Short.parseShort(prefixKey(key));
    }

    public static int getInt(String key) {
        return Integer.parseInt(prefixKey(key));
    }

    public static long getLong(String key) {
        return Long.parseLong(prefixKey(key));
    }

    public static float getFloat(String key) {
        return Float.parseFloat(prefixKey(key));
    }

    public static double getDouble(String key) {
        return Double.parseDouble(prefixKey(key));
    }

    public static void put(String key, Object value) {
        String stringValue;
        if (value instanceof String) {
            stringValue = (String) value;
        } else if (value instanceof Boolean) {
            stringValue = (boolean) value ? "1" : "0";
        } else {
            stringValue = value.toString();
        }
        store(key, stringValue);
    }

    private static String prefixKey(String key) {
        return ChatSender.get(PREFIX + key);
    }

    private static void store(String key, String value) {
        ChatSender.set(PREFIX + key, value);
    }
}
