package c.features.bossnotice;

import c.Static;
import c.media.BossTypes;
import c.media.Environment;
import c.game.Sessions;

public class StateBuffer {
    static {
        Static.regClass(24);
        cinitclone();
    }
    public static boolean enabled;

    // First row from 6 upward whose tile in column i / routeCount is non-zero, or 0 if none.
    public static int findIndex(int i) {
        for (int i5 = 6; i5 < BossTypes.routeCount; i5++) {
            if (BossTypes.tileAt(i / BossTypes.routeCount, i5) != 0) {
                return i5;
            }
        }
        return 0;
    }

    // In modes 2, 4 and 10, moves the position ahead by tileSize * 24 when the tile checks allow it.
    public static void update() {
        if (enabled && (Environment.getState().mode == 2 || Environment.getState().mode == 4 || Environment.getState().mode == 10)) {
            int x = Environment.getState().x + Environment.getState().tileSize * 24;
            if (BossTypes.isBlocked(Environment.getState().x, Environment.getState().y - 24) != 0) {
                return;
            }
            if (BossTypes.isBlocked(x, Environment.getState().y - 24) <= 0 || BossTypes.isBlocked(x, Environment.getState().y - 24) >= 14) {
                return;
            }
            int findIndex = findIndex(x);
            byte b2 = BossTypes.routeCount;
            Environment.getState().x = x;
            Environment.getState().y = findIndex * b2;
            Sessions.get().startOneSecond();
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        enabled = false;
    }
}
