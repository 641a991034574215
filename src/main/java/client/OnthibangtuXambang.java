package client;

/** The capsule switches of the map travel as the navigator copy names them: whether a trip may fly by capsule (stage2), and whether the capsule is in use (lastCommand). */
public class OnthibangtuXambang {
    /**
     * Both start false and are read and written without synchronization.
     */
    public static boolean stage2;
    public static boolean lastCommand;
}
