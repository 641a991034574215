// Stand-in for the game client's flag of which floating icon takes the pointer (c.notifier.Launcher),
// under the name the icon tap/drag copy uses.
package client;

public class ClientState extends c.notifier.Launcher {
    public static boolean active;
}
