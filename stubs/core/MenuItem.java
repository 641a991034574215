// Stand-in for the game client's NPC menu entry as the NPC step copy names it.
package core;

public class MenuItem {
    public String caption;
}
