package game.mod.bossnotice;

import game.core.BossConstants;
import game.core.GameContext;
import game.core.MapItem;
import game.core.Navigable;
import game.core.NamedVector;
import game.core.QuestEntry;
import game.core.Spot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapNavigator implements Navigable {
    public static MapNavigator instance;
    public static String[] names;
    public static int counter;
    
    private int lastIndex = -1;
    private boolean ready = false;
    public boolean available = false;
    public boolean enabled = false;
    private boolean running = false;
    
    private HashMap edges = new HashMap();
    private List cachedList = new ArrayList();
    public List mapList = new ArrayList();
    public List resultList = new ArrayList();
    public static void moveActor(int i, int i1) {
        Spot r = (Spot) BossConstants.spots.elementAt(cellIndex(i, i1));
        // The target sits 10 above an active spot, otherwise 15 above.
        int i2 = r.active ? -10 : -15;
        sendKey(instance().cellKey(r.x, r.y + i2), r.targetMap);
    }

    public static QuestEntry findQuest(int i) {
        for (int i1 = 0; i1 < GameContext.quests.size(); i1++) {
            QuestEntry eq = (QuestEntry) GameContext.quests.elementAt(i1);
            if (eq != null && eq.info.id == i) {
                return eq;
            }
        }
        return null;
    }

    /**
     * Both flags are cleared before any check, so they stay false even when the request is
     * rejected below.
     */
    public void pressKey(int i) {
        enabled = false;
        available = false;
        // These maps are only reachable with item 992
        if (i >= 160 && i <= 163) {
            if (!ItemHelper.hasItem(992)) {
                GameContext.messages.show("Không tìm thấy Nhẫn Thời Không!", 0);
                return;
            }
            ItemHelper.useItem(992);
            return;
        }
        int i1 = BossConstants.currentMapId;
        short s = c.media.Environment.current().player.level;
        // Each gate needs the level above a threshold: 84 or 104 above 15, 63–83, 105–110 and
        // 131–133 above 21 (105–110 also not 23), 92–103 above 24.
        if (i == i1) {
            GameContext.messages.show("Bạn đã ở đây rồi!", 0);
        } else if ((i != 84 && i != 104 || s > 15) && (i < 63 || i > 83 || s > 21)
                && (i < 105 || i > 110 || s > 21 && s != 23) && (i < 131 || i > 133 || s > 21)
                && (i < 92 || i > 103 || s > 24)) {
            // Map ranges stay locked until the player's progress is high enough
            if (s < 31 && i > 104 && i < 111) {
                GameContext.messages.show("Bạn chưa qua được Cold!", 0);
            } else if (s < 26 && (i == 131 || i == 132 || i == 133)) {
                GameContext.messages.show("Bạn chưa qua được Yardart!", 0);
            } else {
                if (mapList == null || mapList.isEmpty()) {
                    mapList = new ArrayList();
                    buildMapList();
                }
                // Old search state is dropped so a new route never reuses edges from the previous
                // target.
                cachedList = null;
                lastIndex = i;
                running = true;
                edges.clear();
            }
        } else {
            GameContext.messages.show("Hãy hoàn thành nhiệm vụ trước!", 0);
        }
    }

    public static boolean isNearCity() {
        // True only when the current map and the last accepted target both lie in 92–103.
        return BossConstants.currentMapId >= 92 && BossConstants.currentMapId <= 103
                && instance().lastIndex >= 92 && instance().lastIndex <= 103;
    }

    public void loadMapList() {
        NamedVector bt = new NamedVector("LoadMap");
        for (int i = 0; i < mapNames.length; i++) {
            bt.addElement(new MapItem(mapNames[i], instance(), 20, Integer.valueOf(i)));
        }
        game.AppHolder.session.quests.add(bt);
    }

}
