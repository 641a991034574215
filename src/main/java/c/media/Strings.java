package c.media;

/** String helpers. */
public class Strings {

    public static String join(String a, String sep, String b) {
        return a + sep + b;
    }
}
