/*
 * Lets the user pick a route by category and passes the chosen route id to the notice's loadMap.
 * The shared instance from getInstance keeps routes as a list of per-category route lists, indexed
 * like groupNames. routesFrom does a two-step pick through Main.routeList, switched by the static
 * routeIndex. handleMessage does the same through a Menu: code 20 picks a category and code 21 a
 * route id. In both paths, category 0 skips the list and loads mapBase + 21.
 */
package app.ui;

import app.model.Route;
import c.mod.bossnotice.Notice;
import core.Main;
import widgets.Menu;
import widgets.MenuItem;
import widgets.MenuListener;
import widgets.Settings;

import java.util.ArrayList;
import java.util.List;

public class RouteBrowser implements MenuListener {
    private boolean active = false;
    // -1 while no route list is shown
    public static int routeIndex;

    public List routes = new ArrayList<>();
    public static String[] cachedNames;

    public static RouteBrowser instance;

    public void routesFrom(final int from) {
        // While routeIndex is -1, from is a category index; otherwise it is a row already shown in
        // Main.routeList.
        if (routeIndex == -1) {
            if (from == 0) {
                loadMap(Settings.get().mapBase + 21);
                return;
            }
            // Setting 0 makes the next call read its argument as a row.
            routeIndex = 0;
            final int tot = ((List) routes.get(from)).size();
            Main.routeList.titles = new String[tot];
            Main.routeList.subtitles = new String[tot];
            Main.routeList.ids = new int[tot];

            for (int n = 0; n < tot; n++) {
                Main.routeList.titles[n] = ((Route) ((List) routes
                        .get(from)).get(n)).name;
                Main.routeList.subtitles[n] = groupNames[from];
                Main.routeList.ids[n] = ((Route) ((List) routes
                        .get(from)).get(n)).id;
            }
            Main.routeList.rebuild();
            Main.routeList.show();
        } else {
            // Going back to -1 before loading makes the next call a category pick again.
            routeIndex = -1;
            loadMap(
                    Main.routeList.ids[from]);
        }
    }

    /**
     * A static int starts at 0, so this must run first for the opening routesFrom call to be read
     * as a category.
     */
    public static void cinitclone() {
        cachedNames = getInstance().groupNames;
        routeIndex = -1;
    }

    @Override
    public void handleMessage(int code, Object data) {
        if (code == 20) {
            int index = ((Integer) data).intValue();
            if (index == 0) {
                loadMap(
                        Settings.get().mapBase + 21);
                return;
            }

            Menu d = new Menu("LoadMap");
            // Each item sends code 21 with the route id back to this listener.
            for (Route route : ((List<Route>) routes.get(index)))
                d.addElement(new MenuItem(route.name, this, 21, Integer.valueOf(
                        route.id)));
            Main.display.showMenu(d);
        }

        if (code == 21) {
            getInstance().loadMap(((Integer) data).intValue());
        }
    }

    /**
     * routeIndex ends at 0 here, so a later routesFrom call reads its argument as a row until
     * cinitclone runs.
     */
    public static void clears() {
        instance = null;
        cachedNames = null;
        routeIndex = 0;
    }

    // The category names; the categories and the trip itself are the running map travel's.
    public String[] groupNames = Notice.getInstance().categories;

    public static RouteBrowser getInstance() {
        if (instance == null) {
            instance = new RouteBrowser();
        }
        return instance;
    }

    public void loadMap(int map) {
        Notice.getInstance().loadMap(map);
    }
}
