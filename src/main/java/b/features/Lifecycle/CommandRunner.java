package b.features.Lifecycle;

import app.core.ChannelInfo;
import c.media.Environment;
import c.game.Sessions;
import b.Static;

public class CommandRunner {

    public static boolean active = false;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {
        active = false;
    }

    // Returns the first column from 6 up whose cell in the page's row is non-zero, or 0.
    public static int findFreeColumn(int page) {
        int startRow = 6;
        int rowWidth = ChannelInfo.routeCount;
        int rowBase  = page / rowWidth;
        int rowCount = ChannelInfo.routeCount;
        for (int i = startRow; i < rowCount; i++) {
            if (ChannelInfo.tileAt(rowBase, i) != 0) return i;
        }
        return 0;
    }

    public static void runCommand() {
        if (!active) return;
        int s = Environment.getState().mode;
        if (s != 2 && s != 4 && s != 10) return;

        int pageCost   = 24;
        int maxDelta   = 14;
        int zoneStart  = 24;

        int newPage = Environment.getState().tileSize * pageCost + Environment.getState().x;
        if (!(ChannelInfo.isBlocked(Environment.getState().x, Environment.getState().y - zoneStart) == 0
              && ChannelInfo.isBlocked(newPage, Environment.getState().y - zoneStart) > 0
              && ChannelInfo.isBlocked(newPage, Environment.getState().y - zoneStart) < maxDelta)) return;

        int col       = findFreeColumn(newPage);
        int rowHeight = ChannelInfo.routeCount;
        Environment.getState().x    = newPage;
        Environment.getState().y  = col * rowHeight;
        Sessions.get().startOneSecond();
    }
}
