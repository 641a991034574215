package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

/** Call target of c.mod.bossnotice.ItemHelper.hasElapsed. */
public class ItemUtil {

    public static boolean hasElapsed(long startTime, long timeout) {
        return System.currentTimeMillis() - startTime > timeout;
    }
}
