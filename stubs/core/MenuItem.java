// Stand-in for the game client's menu item (c.common.MenuItem), under the name the game/talleLor quick
// menu copy uses.
package core;

public class MenuItem extends c.common.MenuItem {
    public MenuItem(String caption, CommandListener listener, int id, Object data) {
        super(caption, listener, id, data);
    }
}
