// Stand-in for the game client's menu command, as the route map copy names it; what is picked goes
// to the route browser, the piece of the same map travel that handles the menu codes.
package game;

import app.ui.RouteBrowser;
import widgets.MenuItem;

public class Command extends MenuItem {

    public Command(String caption, RouteCallbacks owner, int id, Object data) {
        super(caption, RouteBrowser.getInstance(), id, data);
    }
}
