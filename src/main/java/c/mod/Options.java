package c.mod;

/** Mod options read by the map travel. */
public class Options {
    /** Jump ahead with a capsule while travelling. */
    public static boolean useCapsule;
    /** Spaceship hidden: on during a capsule jump, then back to the stored "xtb" setting. */
    public static boolean capsuleActive;
}
