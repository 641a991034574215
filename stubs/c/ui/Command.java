// Stand-in for the game client's menu command: caption, handler, command id and its data; the menu
// view hands the chosen one to the handler.
package c.ui;

import c.common.MenuItem;
import c.common.MenuListener;

public class Command extends MenuItem {

    public Command(String caption, final ActionHandler handler, int id, Object data) {
        super(caption, new MenuListener() {
            public void onAction(int id, Object data) {
                handler.handle(id, data);
            }
        }, id, data);
    }
}
