package b.features.Lifecycle;

import app.core.ChannelInfo;
import app.core.Context;
import b.core.Cooldowns;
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
        int rowWidth = ChannelInfo.size;
        int rowBase  = page / rowWidth;
        int rowCount = ChannelInfo.size;
        for (int i = startRow; i < rowCount; i++) {
            if (ChannelInfo.cellValue(rowBase, i) != 0) return i;
        }
        return 0;
    }

    public static void runCommand() {
        if (!active) return;
        byte s = Context.instance().state;
        if (s != 2 && s != 4 && s != 10) return;

        int pageCost   = 24;
        int maxDelta   = 14;
        int zoneStart  = 24;

        int newPage = Context.instance().page * pageCost + Context.instance().slot;
        if (!(ChannelInfo.axisDelta(Context.instance().slot, Context.instance().origin - zoneStart) == 0
              && ChannelInfo.axisDelta(newPage, Context.instance().origin - zoneStart) > 0
              && ChannelInfo.axisDelta(newPage, Context.instance().origin - zoneStart) < maxDelta)) return;

        int col       = findFreeColumn(newPage);
        int rowHeight = ChannelInfo.size;
        Context.instance().slot    = newPage;
        Context.instance().origin  = col * rowHeight;
        Cooldowns.get().startShortCooldown();
    }
}
