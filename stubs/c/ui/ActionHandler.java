// Stand-in for the game client's menu-command callback.
package c.ui;

public interface ActionHandler {
    void handle(int id, Object data);
}
