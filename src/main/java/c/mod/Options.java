package c.mod;

/** Mod options read by the map travel. */
public class Options {
    /** Jump ahead with a capsule while travelling. */
    public static boolean useCapsule;
    /** Capsule jump under way (the "xtb" setting is restored afterwards). */
    public static boolean capsuleActive;
}
