package mod.route;

import c.media.BossTypes;
import c.game.GameScreen;
import app.ui.RouteBrowser;
import c.ui.NamedVector;
import game.core.QuestEntry;
import game.core.Spot;
import app.model.IndexSets;
import app.talleLor.ZoneRouter;
import c.game.Service;
import c.media.Environment;
import c.media.Tuple3;
import c.mod.bossnotice.ItemHelper;
import game.core.GameContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouteMap {

    private static RouteMap instance;

    // Zone names listed in the panel
    public static String[] zoneNames;
    public static int selectedIndex;

    private int pendingSkill = -1;
    private boolean flagged = false;
    public boolean canMove = false;
    public boolean throttleEnabled = false;
    private boolean clearPending = false;
    private HashMap adjacency = new HashMap();
    private List menuStack = new ArrayList();
    public List routes = new ArrayList();
    public List edgeIndexSets = new ArrayList();
    public List faceIndexSets = new ArrayList();

    public static RouteMap getInstance() {
        if (instance == null) {
            instance = new RouteMap();
        }
        return instance;
    }

    public static void linkEdge(int buyPenalty, int ds) {
        int ei = edgeIndex(buyPenalty, ds);
        Spot e = (Spot) BossTypes.spots.elementAt(ei);
        // Autoconfirmed edges look 10 columns back, the others 15. For example, col 40 resolves to
        // col 30 or col 25.
        int offset = e.active ? -10 : -15;
        travel(getInstance().zoneAt(e.x, e.y + offset), e.targetMap);
    }

    public static QuestEntry findEntry(int type) {
        // The first matching entry wins. Null slots are skipped, and null is returned when nothing
        // matches.
        for (int i = 0; i < GameContext.quests.size(); i++) {
            QuestEntry e = (QuestEntry) GameContext.quests.elementAt(i);
            if (e != null && e.info.id == type) {
                return e;
            }
        }
        return null;
    }

    public void selectZone(int targetMap) {
        // Reset state for the new target
        throttleEnabled = false;
        canMove = false;

        // Maps 160-163 are reached with item 992
        if (targetMap >= 160 && targetMap <= 163) {
            // Maps 160-163 always return here after the item check, skipping the quest checks and
            // route setup.
            if (ItemHelper.hasItem(992)) {
                ItemHelper.sendUseItem(992);
            } else {
                GameScreen.infoBox.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
            }
            return;
        }

        int currentMap = BossTypes.mapId;
        short charLevel = Environment.current().player.level;

        if (targetMap == currentMap) {
            GameScreen.infoBox.addInfo("Bạn đã ở đây rồi!", 0);
        }
        // These maps need enough quest progress first
        else if (((targetMap == 84 || targetMap == 104) && charLevel <= 15)
            || (targetMap >= 63 && targetMap <= 83 && charLevel <= 21)
            || (targetMap >= 105 && targetMap <= 110 && (charLevel <= 21 || charLevel == 23))
            || (targetMap >= 131 && targetMap <= 133 && charLevel <= 21)
            || (targetMap >= 92 && targetMap <= 103 && charLevel <= 24)) {
            GameScreen.infoBox.addInfo("Hãy hoàn thành nhiệm vụ trước!", 0);
        }
        else if (charLevel < 31 && targetMap > 104 && targetMap < 111) {
            GameScreen.infoBox.addInfo("Bạn chưa qua được Cold!", 0);
        }
        else if (charLevel < 26 && (targetMap == 131 || targetMap == 132 || targetMap == 133)) {
            GameScreen.infoBox.addInfo("Bạn chưa qua được Yardart!", 0);
        }
        else {
            // Load routes if there are none yet
            if (routes == null || routes.isEmpty()) {
                routes = new ArrayList();
                refreshItems();
            }

            menuStack = null;
            // The target is stored and routing state is cleared, so the next step starts from this
            // map.
            pendingSkill = targetMap;
            clearPending = true;
            adjacency.clear();
        }
    }

    public static boolean buyTdltIfNeeded() {
        // This is true only when both the current zone and the pending target lie in 92-103. The
        // initial -1 target never matches.
        return BossTypes.mapId >= 92 && BossTypes.mapId <= 103
            && getInstance().pendingSkill >= 92 && getInstance().pendingSkill <= 103;
    }

    public void hasSegments() {
        NamedVector ml = new NamedVector("LoadMap");
        for (int i = 0; i < zoneNames.length; i++) {
            ml.addElement(new c.ui.Command(zoneNames[i],
                RouteBrowser.getInstance(), 20, Integer.valueOf(i)));
        }
        c.screen.GameScreen.menu.open(ml);
    }

    public void nowMillis() {
        // -1 means no row is selected in the rebuilt panel.
        selectedIndex = -1;
        int len = zoneNames.length;
        c.screen.GameScreen.listPanel.itemNames = new String[len];
        c.screen.GameScreen.listPanel.itemCaptions = new String[len];
        for (int i = 0; i < len; i++) {
            c.screen.GameScreen.listPanel.itemNames[i] = zoneNames[i];
            c.screen.GameScreen.listPanel.itemCaptions[i] = c.mod.Labels.defaultCaption;
        }
        c.screen.GameScreen.listPanel.refresh();
        c.screen.GameScreen.listPanel.show();
    }

    // Position in the map's gates of the gate toward the map, else the gate at the table's order.
    private static int edgeIndex(int map, int order) {
        for (int i = 0; i < BossTypes.spots.size(); i++) {
            if (((Spot) BossTypes.spots.elementAt(i)).targetMap == map) {
                return i;
            }
        }
        return order;
    }

    private Tuple3 zoneAt(int x, int y) {
        return new Tuple3(x, y);
    }

    // Moves the character to the point by the gate, then asks to go through to the map.
    private static void travel(Tuple3 point, int map) {
        ZoneRouter.moveToward(point.x, point.y);
        if (BossTypes.mapId != map) {
            Service.getInstance().requestChangeMap();
        }
    }

    // The category map lists, from the map tables.
    private void refreshItems() {
        routes = new IndexSets().routes;
    }
}
