/*
 * Handles travel to a chosen destination map through the lazily created singleton from
 * getInstance. selectZone checks the quest step and stores an accepted target as pendingSkill.
 * linkEdge finds a gate in GameState.edges, works out a point beside it, and asks to change map
 * when the current zone differs. hasSegments opens a menu built from mapNames, and nowMillis fills
 * the screen panel from the static zoneNames.
 */
package mod.route;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import game.ClientSession;
import game.RouteCallbacks;
import game.MenuGroup;
import game.MenuEntry;
import game.RouteEdge;
import c.game.Service;
import c.media.Tuple3;
import c.mod.bossnotice.Notice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouteMap
    implements RouteCallbacks {

    // Zone names listed in the panel
    public static String[] zoneNames;
    /**
     * nowMillis resets this to -1 each time it refills the panel.
     */
    public static int selectedIndex;

    /**
     * Target map id accepted by selectZone, or -1 before any target is accepted; buyTdltIfNeeded
     * reads it.
     */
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

    /**
     * buyPenalty is the map id to look for, and ds is the fallback gate index. For a gate at row
     * 300, col 500 with autoConfirm false, the point is (300, 485), and travel then heads for that
     * gate's canMove map.
     */
    public static void linkEdge(int buyPenalty, int ds) {
        int ei = edgeIndex(buyPenalty, ds);
        RouteEdge e = (RouteEdge) GameState.edges.elementAt(ei);
        int offset = e.autoConfirm ? -10 : -15;
        travel(getInstance().zoneAt(e.row, e.col + offset), e.canMove);
    }

    /**
     * Linear scan that skips null slots and returns the first entry whose template id matches, or
     * null when none does.
     */
    public static MenuEntry findEntry(int type) {
        for (int i = 0; i < ClientSession.heelIndexSets.size(); i++) {
            MenuEntry e = (MenuEntry) ClientSession.heelIndexSets.elementAt(i);
            if (e != null && e.template.id == type) {
                return e;
            }
        }
        return null;
    }

    /**
     * The two flags are cleared before any check, so a rejected target also clears them.
     */
    public void selectZone(int targetMap) {
        // Reset state for the new target
        throttleEnabled = false;
        canMove = false;

        // Maps 160-163 are reached with item 992
        if (targetMap >= 160 && targetMap <= 163) {
            // Maps 160 to 163 only try the item and return, so pendingSkill stays as it was.
            if (Inventory.hasItem(992)) {
                Inventory.useItem(992);
            } else {
                ClientSession.infoBar.show("Không tìm thấy Nhẫn Thời Không!", 0);
            }
            return;
        }

        int currentMap = GameState.currentZone;
        short charLevel = game.Player.current().quest.step;

        if (targetMap == currentMap) {
            ClientSession.infoBar.show("Bạn đã ở đây rồi!", 0);
        }
        // These maps need enough quest progress first
        else if (((targetMap == 84 || targetMap == 104) && charLevel <= 15)
            || (targetMap >= 63 && targetMap <= 83 && charLevel <= 21)
            || (targetMap >= 105 && targetMap <= 110 && (charLevel <= 21 || charLevel == 23))
            || (targetMap >= 131 && targetMap <= 133 && charLevel <= 21)
            || (targetMap >= 92 && targetMap <= 103 && charLevel <= 24)) {
            ClientSession.infoBar.show("Hãy hoàn thành nhiệm vụ trước!", 0);
        }
        else if (charLevel < 31 && targetMap > 104 && targetMap < 111) {
            ClientSession.infoBar.show("Bạn chưa qua được Cold!", 0);
        }
        else if (charLevel < 26 && (targetMap == 131 || targetMap == 132 || targetMap == 133)) {
            ClientSession.infoBar.show("Bạn chưa qua được Yardart!", 0);
        }
        else {
            // Load routes if there are none yet
            if (routes == null || routes.isEmpty()) {
                routes = new ArrayList();
                refreshItems();
            }

            // Dropping menuStack and clearing adjacency discards earlier route state before the
            // new target is stored.
            menuStack = null;
            pendingSkill = targetMap;
            clearPending = true;
            adjacency.clear();
        }
    }

    public static boolean buyTdltIfNeeded() {
        // True only when both the current zone and the pending target lie in 92 to 103; with
        // pendingSkill at -1 it is false.
        return GameState.currentZone >= 92 && GameState.currentZone <= 103
            && getInstance().pendingSkill >= 92 && getInstance().pendingSkill <= 103;
    }

    public void hasSegments() {
        // Each Command gets this singleton, code 20 and its index boxed as an Integer.
        MenuGroup ml = new MenuGroup("LoadMap");
        for (int i = 0; i < mapNames.length; i++) {
            ml.addElement(new game.Command(mapNames[i],
                getInstance(), 20, Integer.valueOf(i)));
        }
        Screen.instance.menu.open(ml);
    }

    public void nowMillis() {
        selectedIndex = -1;
        // zoneNames must be set before this runs, and every caption gets the same zoneLabel.
        int len = zoneNames.length;
        Screen.instance.panel.names = new String[len];
        Screen.instance.panel.captions = new String[len];
        for (int i = 0; i < len; i++) {
            Screen.instance.panel.names[i] = zoneNames[i];
            Screen.instance.panel.captions[i] = Texts.current.zoneLabel;
        }
        Screen.instance.panel.refresh();
        Screen.instance.panel.show();
    }

    private static RouteMap instance;

    // The group names of the menu, the running map travel's categories.
    public String[] mapNames = Notice.getInstance().categories;

    public static RouteMap getInstance() {
        // Unsynchronized lazy creation; the first caller builds the instance.
        if (instance == null) {
            instance = new RouteMap();
        }
        return instance;
    }

    // Position in the map's gates of the gate toward the map, else the gate at the table's order.
    private static int edgeIndex(int map, int order) {
        for (int i = 0; i < GameState.edges.size(); i++) {
            if (((RouteEdge) GameState.edges.elementAt(i)).canMove == map) {
                return i;
            }
        }
        // The fallback order is returned without a range check.
        return order;
    }

    private Tuple3 zoneAt(int x, int y) {
        // The gate's row becomes x and the shifted column becomes y.
        return new Tuple3(x, y);
    }

    // Moves the character to the point by the gate, then asks to go through to the map.
    private static void travel(Tuple3 point, int map) {
        Notice.setTarget(point.x, point.y);
        // When already in the target map, only the target point is set.
        if (GameState.currentZone != map) {
            Service.getInstance().requestChangeMap();
        }
    }

    // The map lists of the groups, the running map travel's.
    private void refreshItems() {
        routes = Notice.getInstance().mapList;
    }
}
