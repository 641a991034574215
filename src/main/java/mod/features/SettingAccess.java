package mod.features;

import c.media.ConfigStore;

import java.util.Objects;

public class SettingAccess {
    /**
     * Boolean giống các hàm bên dưới
     * 1 là true, 0 là false
     * return value v == 1
     */

    public static boolean getBoolean(String k) {
        return Objects.equals(getRaw( k ), "1");
    }

    /**
     * Đọc giá trị dạng [string], rỗng nếu không có
     * @param k khoá
     * @return String
     */
    public static String getString(String k) {
        String res = getRaw(k);
        if (res == null) return "";
        return res;
    }

    /**
     * Đọc giá trị dạng [byte]
     * @param k khoá
     * @return giá trị
     */
    public static byte getByte(String k) {
        return Byte.parseByte(getRaw(k));
    }

    /**
     * Đọc giá trị dạng [short]
     * @param k khoá
     * @return giá trị
     */
    public static short getShort(String k) {
        return Short.parseShort(getRaw(k));
    }

    /**
     * Đọc giá trị dạng [int]
     * @param key khoá
     * @return giá trị
     */
    public static int getInt(String key) {
        return Integer.parseInt(getRaw(key));
    }

    /**
     * Đọc giá trị dạng [long]
     * @param k khoá
     * @return giá trị
     */
    public static long getLong(String k) {
        return Long.parseLong(getRaw(k));
    }

    /**
     * Đọc giá trị dạng [float]
     * @param k khoá
     * @return giá trị
     */
    public static float getFloat(String k) {
        return Float.parseFloat(getRaw(k));
    }

    /**
     * Đọc giá trị dạng [double]
     * @param k khoá
     * @return giá trị
     */
    public static double getDouble(String k) {
        return Double.parseDouble(getRaw(k));
    }

    /**
     * Viết bất kể cái gì vào
     * @param k khoá
     * @param val giá trị
     */
    public static void put(String k, Object val) {
        String s;
        if (val instanceof String) s = (String) val;
        else if (val instanceof Boolean) {
            s = (boolean) val ? "1" : "0";
        } else s = val.toString();
        putRaw(k, s);
    }

    private static String getRaw(String k) {
        return ConfigStore.get("Zentor_" + k);
    }

    private static void putRaw(String k, String v) {
        ConfigStore.set("Zentor_" + k, v);
    }

}
