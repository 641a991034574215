// Stand-in for the game client's menu (c.common.VMenu), under the name the game/talleLor quick menu
// copy uses.
package core;

public class Menu extends c.common.VMenu {
    public Menu(String name) {
        super(name);
    }
}
