package d.mod.tools;

import d.Static;
import d.game.ClientHolder;
import d.core.Session;
import d.game.TileMap;

public class StateBuffer {
    public static boolean enabled;

    static {
        Static.regClass(24);
        cinitclone();
    }

    // Returns the first row from 6 on whose tile in the column of x is non-zero, or 0 if none.
    public static int findTileRow(int tileId) {
        for (int i = 6; i < TileMap.size; i++) {
            if (TileMap.tileAt(tileId / TileMap.size, i) != 0) return i;
        }
        return 0;
    }

    public static void update() {
        if (!enabled) return;
        boolean canRun = Session.getClient().state == 2
                || Session.getClient().state == 4
                || Session.getClient().state == 10;
        if (!canRun) return;

        int cursor = Session.getClient().cursor;
        int next = cursor + Session.getClient().slotCount * 24;

        if (TileMap.tileAtPixel(cursor, Session.getClient().offset - 24) != 0) return;

        if (TileMap.tileAtPixel(next, Session.getClient().offset - 24) <= 0
                || TileMap.tileAtPixel(next, Session.getClient().offset - 24) >= 14) return;

        int tile = findTileRow(next);
        byte stepSize = TileMap.size;
        Session.getClient().cursor = next;
        Session.getClient().offset = tile * stepSize;

        ClientHolder.getInstance().startShortTimer();
    }

    public static void cinitclone() {}

    public static void clears() {
        enabled = false;
    }
}
