package c.media;

/** Text helpers. */
public final class Strings {

    /** src with every occurrence of find replaced by with. */
    public static String join(String src, String find, String with) {
        StringBuffer out = new StringBuffer();
        int from = 0;
        // Matches do not overlap and are taken left to right: join("aaa", "aa", "b") gives "ba".
        for (int at; (at = src.indexOf(find, from)) >= 0; from = at + find.length()) {
            out.append(src.substring(from, at)).append(with);
        }
        return out.append(src.substring(from)).toString();
    }
}
