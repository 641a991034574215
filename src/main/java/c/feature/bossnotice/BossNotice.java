package c.feature.bossnotice;

import c.media.BossTypes;
import c.game.GameScreen;
import c.game.Module;
import c.game.Item;

import java.util.ArrayList;
import java.util.List;

public class BossNotice implements Module {
    public static BossNotice instance;
    private boolean initialized = false;
    public boolean available = false;
    public boolean active = false;
    public static int bossLimit;
    public boolean enabled = false;
    private boolean protectPending = false;
    private static final int KI_THUAT_DINH_LEFT = 193;
    private static final int KI_THUAT_DINH_RIGHT = 194;

    private List entries = new ArrayList();

    public void processAll() {
        // Every element of entries must itself be a List, or the cast throws.
        for (List list : (List<List>) entries) {
            processList(list);
        }
    }

    public int findTeleportIndex() {
        int leftIdx = -1;
        int rightIdx = -1;
        Item[] objects = c.media.Environment.current().items;
        for (int i = 0; i < objects.length; i++) {
            Item obj = objects[i];
            if (obj != null) {
                short type = obj.template.id;
                if (type == KI_THUAT_DINH_RIGHT) {
                    rightIdx = i;
                } else if (type == KI_THUAT_DINH_LEFT) {
                    leftIdx = i;
                }
            }
        }
        // Left wins over right whenever both exist. For each type the last matching slot is kept,
        // null slots are skipped, and -1 means neither was found.
        if (leftIdx != -1) {
            return leftIdx;
        }
        return rightIdx;
    }

    public int levelOffset(int level, int maxLevel) {
        if (level < 50)
            return 15;
        // Clamps near the cap. With limit 200: maxLevel 160 gives 185, while maxLevel 150 gives
        // 180.
        if (maxLevel > BossTypes.limit - 50) {
            return BossTypes.limit - 15;
        }
        return maxLevel + 30;
    }

    /**
     * Matching is by substring, so several checks can fire for one message.
     */
    public void handleMessage(String msg) {
        if (msg.contains("Bạn chưa thể đến khu vực này")) {
            available = false;
        }
        if (msg.contains("Chưa hạ hết đối thủ")) {
            available = false;
        }
        if (msg.contains("Chức năng chỉ dành cho bang chủ")) {
            available = false;
        }
        if (msg.contains("Sức mạnh phải dưới 1,5 triệu mới vào được")) {
            available = false;
            c.feature.AutoState.flushPending = false;
        }

        // Báo một lần rằng không dùng được capsule khi đang xmap
        if (msg.contains("Chức năng bảo vệ") && protectPending && !enabled) {
            enabled = true;
            protectPending = false;
            GameScreen.notifier.showMessage("Không Thể Dùng Capsule Khi Xmap!", 0);
        }
    }

}
