package c.mod;

/**
 * Mod options: the map travel's capsule switches; the master ("ttsp") and disciple ("ttdt") info
 * blocks and their signature line.
 */
public class Options {
    /** Jump ahead with a capsule while travelling. */
    public static boolean useCapsule;
    /** Spaceship hidden: on during a capsule jump, then back to the stored "xtb" setting. */
    public static boolean capsuleActive;
    public static boolean bossFilterOn;
    public static boolean showDisciples;
    /**
     * The text of the info blocks' signature line. It is not final, so it can be replaced while
     * running.
     */
    public static String signature = "NovaTool";
}
