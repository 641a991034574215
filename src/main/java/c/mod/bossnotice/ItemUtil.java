package c.mod.bossnotice;

/** The mod utilities (ItemHelper) under the names the NPC step uses. */
public class ItemUtil extends ItemHelper {

    public static boolean matches(String a, String b) {
        return equalsIgnoreSpaces(a, b);
    }
}
