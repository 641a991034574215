// Stand-in for the game client's menu-command callback, as the route browser copy names it.
package widgets;

public interface MenuListener {
    void handleMessage(int code, Object data);
}
