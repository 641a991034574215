// Stand-in for the game client's flag of which floating icon takes the pointer: the quick-menu icon
// (true, in the game world) or the config icon (false).
package c.notifier;

public class Launcher {
    public static boolean iconMode;
}
