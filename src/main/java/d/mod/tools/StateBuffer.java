package d.mod.tools;

import d.Static;
import c.media.BossTypes;
import c.media.Environment;
import c.game.Sessions;

public class StateBuffer {
    public static boolean enabled;

    static {
        Static.regClass(24);
        cinitclone();
    }

    // Returns the first row from 6 on whose tile in the column of x is non-zero, or 0 if none.
    public static int findTileRow(int tileId) {
        for (int i = 6; i < BossTypes.routeCount; i++) {
            if (BossTypes.tileAt(tileId / BossTypes.routeCount, i) != 0) return i;
        }
        return 0;
    }

    public static void update() {
        if (!enabled) return;
        boolean canRun = Environment.getState().mode == 2
                || Environment.getState().mode == 4
                || Environment.getState().mode == 10;
        if (!canRun) return;

        int cursor = Environment.getState().x;
        int next = cursor + Environment.getState().tileSize * 24;

        if (BossTypes.isBlocked(cursor, Environment.getState().y - 24) != 0) return;

        if (BossTypes.isBlocked(next, Environment.getState().y - 24) <= 0
                || BossTypes.isBlocked(next, Environment.getState().y - 24) >= 14) return;

        int tile = findTileRow(next);
        byte stepSize = BossTypes.routeCount;
        Environment.getState().x = next;
        Environment.getState().y = tile * stepSize;

        Sessions.get().startOneSecond();
    }

    public static void cinitclone() {}

    public static void clears() {
        enabled = false;
    }
}
