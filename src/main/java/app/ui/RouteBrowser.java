package app.ui;

import c.mod.model.MapEntry;
import c.screen.GameScreen;
import c.ui.NamedVector;
import c.ui.Command;
import c.ui.ActionHandler;
import c.media.Environment;
import client.talleLor.AutoController;
import mod.route.RouteMap;

import java.util.ArrayList;
import java.util.List;

public class RouteBrowser implements ActionHandler {
    private boolean active = false;
    // -1 while no route list is shown
    public static int routeIndex;

    public List routes = new ArrayList<>();
    public static String[] cachedNames;

    public static RouteBrowser instance;

    /**
     * from is a group index into routes while no list is shown, but a row index into
     * Main.routeList.ids once one is; each call switches state.
     */
    public void routesFrom(final int from) {
        if (routeIndex == -1) {
            // Group 0 is never listed; like code 20 below, it loads map mapBase + 21 directly.
            if (from == 0) {
                loadMap(Environment.current().running + 21);
                return;
            }
            routeIndex = 0;
            final int tot = ((List) routes.get(from)).size();
            // These three arrays share length tot and index n, so ids[n] belongs to titles[n].
            GameScreen.listPanel.itemNames = new String[tot];
            GameScreen.listPanel.itemCaptions = new String[tot];
            GameScreen.listPanel.itemIds = new int[tot];

            for (int n = 0; n < tot; n++) {
                GameScreen.listPanel.itemNames[n] = ((MapEntry) ((List) routes
                        .get(from)).get(n)).name;
                GameScreen.listPanel.itemCaptions[n] = cachedNames[from];
                GameScreen.listPanel.itemIds[n] = ((MapEntry) ((List) routes
                        .get(from)).get(n)).mapId;
            }
            GameScreen.listPanel.refresh();
            GameScreen.listPanel.show();
        } else {
            // Reset first so the next call reads from as a group index again.
            routeIndex = -1;
            loadMap(
                    GameScreen.listPanel.itemIds[from]);
        }
    }

    public static RouteBrowser getInstance() {
        if (instance == null) {
            instance = new RouteBrowser();
        }
        return instance;
    }

    // The trip itself is the route map's.
    public void loadMap(int map) {
        RouteMap.getInstance().selectZone(map);
    }

    public static void cinitclone() {
        cachedNames = AutoController.getInstance().planetNames;
        routeIndex = -1;
    }

    @Override
    public void handle(int code, Object data) {
        if (code == 20) {
            int index = ((Integer) data).intValue();
            if (index == 0) {
                loadMap(
                        Environment.current().running + 21);
                return;
            }

            NamedVector d = new NamedVector("LoadMap");
            // Each item sends code 21 with its route id back to this listener.
            for (MapEntry route : ((List<MapEntry>) routes.get(index)))
                d.addElement(new Command(route.name, this, 21, Integer.valueOf(
                        route.mapId)));
            GameScreen.menu.open(d);
        }

        if (code == 21) {
            getInstance().loadMap(((Integer) data).intValue());
        }
    }

    public static void clears() {
        instance = null;
        cachedNames = null;
        routeIndex = 0;
    }

}
