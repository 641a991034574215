package c.mod;

/** Mod switches. */
public class ModFlags {
    /** Position locked: moves only record their target. */
    public static boolean closed;
}
