// Stand-in for the game client's game window (c.gui.GameWindow: its width), under the name the actor
// attacker copy uses.
package bot.tasks;

public class Screen extends c.gui.GameWindow {
    public static final Screen current = new Screen();
}
