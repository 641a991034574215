// Stand-in for the game client's menu command, as the route browser copy names it.
package widgets;

import c.ui.ActionHandler;
import c.ui.Command;

public class MenuItem extends Command {

    public MenuItem(String caption, final MenuListener listener, int id, Object data) {
        super(caption, new ActionHandler() {
            public void handle(int id, Object data) {
                listener.handleMessage(id, data);
            }
        }, id, data);
    }
}
