// Stand-in for the game client's menu callback: the menu view calls it for the item chosen.
package c.common;

public interface MenuListener {
    void onAction(int id, Object data);
}
