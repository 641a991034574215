package c.mod;

/** Mod display switches: the master ("ttsp") and disciple ("ttdt") info blocks, and the signature line. */
public class Options {
    public static boolean bossFilterOn;
    public static boolean showDisciples;
    public static String signature;
}
