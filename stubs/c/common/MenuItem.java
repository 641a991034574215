// Stand-in for the game client's menu item: a caption, its listener, the action id and the data handed back.
package c.common;

public class MenuItem {
    public String caption;
    public MenuListener listener;
    public int id;
    public Object data;

    public MenuItem(String caption, MenuListener listener, int id, Object data) {
        this.caption = caption;
        this.listener = listener;
        this.id = id;
        this.data = data;
    }
}
