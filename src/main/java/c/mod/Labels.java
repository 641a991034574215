package c.mod;

/** Captions of the mod's lists. */
public class Labels {
    /**
     * This is the same caption as the "Load Map" entry in MapMenu's first list.
     */
    public static String defaultCaption = "Load Map";
}
