// Stand-in for the game client's menu command: caption, handler, command id and its data.
package c.ui;

public class Command {
    public String caption;
    public ActionHandler handler;
    public int id;
    public Object data;

    public Command(String caption, ActionHandler handler, int id, Object data) {
        this.caption = caption;
        this.handler = handler;
        this.id = id;
        this.data = data;
    }
}
