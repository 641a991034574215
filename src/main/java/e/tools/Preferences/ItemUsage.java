package e.tools.Preferences;

/** The mod utilities (GameUtils) under the name the bean tasks use. */
public class ItemUsage extends GameUtils {

    /**
     * Same arguments, in the same order, as GameUtils.isExpired.
     */
    public static boolean hasElapsed(long startTime, long durationMs) {
        return isExpired(startTime, durationMs);
    }
}
