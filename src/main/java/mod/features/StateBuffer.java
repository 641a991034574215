package mod.features;

import c.game.Sessions;
import c.media.BossTypes;
import c.media.Environment;

import unnamed.Static;

public class StateBuffer {

    public static boolean active = false;

    static {
        Static.regClass(24);
        cinitclone();
    }

    // tìm cột đầu tiên (từ 6) có ô khác 0 trên hàng của index, không có thì trả về 0
    public static int findIndex(int index) {
        for (int i = 6; i < BossTypes.routeCount; i++) {
            int row = index / BossTypes.routeCount;
            if (BossTypes.tileAt(row, i) != 0) {
                return i;
            }
        }
        return 0;
    }

    public static void update() {
        if (active) {
            int slot, index;
            if (Environment.getState().mode != 2 && Environment.getState().mode != 4 && Environment.getState().mode != 10) return;

            index = Environment.getState().x + (Environment.getState().tileSize * 24);
            if (BossTypes.isBlocked(Environment.getState().x, Environment.getState().y - 24) == 0
                    && BossTypes.isBlocked(index, Environment.getState().y - 24) > 0
                    && BossTypes.isBlocked(index, Environment.getState().y - 24) < 0xE ) {
                int rockIndex = findIndex(index);
                slot = rockIndex * BossTypes.routeCount;
                Environment.getState().x = index;
                Environment.getState().y = slot;
                Sessions.get().startOneSecond();
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        active = false;
    }
}
