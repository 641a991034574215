package c.mod.bossnotice;

import c.media.BossTypes;
import c.core.TickListener;
import c.media.Clock;
import c.media.Environment;
import c.core.PendingEvent;
import c.core.NoticeScreen;

import java.util.ArrayList;
import java.util.List;

// Boss notice timer, its running check and the lookup of a location index.
public class BossNotice implements TickListener {

    private long lastTime = 0L;
    private long startTime = 0L;
    private boolean armed = false;
    /**
     * lastTime holds the delay, not a timestamp; re-arming restarts the count.
     */
    private void arm(long delay) { armed = true; startTime = Clock.now(); lastTime = delay; }
    /**
     * Disarms once strictly more than the delay has passed, so at exactly the delay it still
     * reports running.
     */
    private boolean isRunning() { if (armed && Clock.now() - startTime > lastTime) armed = false; return armed; }

    public static BossNotice instance;

    public static String[] locations;

    public static void startOneSecond() { getInstance().arm(1000L); }

    public static void startTwoSeconds() { getInstance().arm(2000L); }

    public PendingEvent pendingEvent = null;

    // Fixed indices for known places; otherwise the position in the name table, or -1.
    private int indexOfLocation(String event) {
        // Checks run in order and the first substring match wins, so text naming two places gets
        // the earlier one.
        if (event.contains("Làng Aru")) return 0;
        if (event.contains("Đảo Kamê")) return 5;
        if (event.contains("Làng Mori")) return 7;
        if (event.contains("Đảo Guru")) return 13;
        if (event.contains("Làng Kakarot")) return 14;
        if (event.contains("Thành phố Vegeta")) return 19;
        if (event.contains("Vách núi đen")) return 20;
        if (event.contains("Nhà Gôhan")) return 21;
        if (event.contains("Nhà Moori")) return 22;
        if (event.contains("Nhà Broly")) return 23;
        if (event.contains("Rừng Bamboo")) return 27;
        if (event.contains("Thần điện")) return 45;
        if (event.contains("Rừng Karin")) return 47;
        if (event.contains("Hành tinh Bill")) return 154;
        if (event.contains("Núi khỉ đỏ")) return 79;
        // Shifts with the current planet id, e.g. planet 1 gives 25.
        if (event.contains("Trạm tàu vũ trụ")) return Environment.getInstance()
                .planetId + 24;
        // Reversed test: a table name containing the whole event text matches, and the lowest such
        // index wins.
        for (int b = 0; b < BossTypes.names.length; b++)
            if (BossTypes.names[b].trim().contains(event)) return b;
        return -1;
    }

    private void updateNotice(PendingEvent pendingEvent) {
        if (pendingEvent.enabled) NoticeScreen.getInstance()
                .show();
        else NoticeScreen.getInstance()
                .hide();
    }

    public boolean available = false;
    public boolean active = false;
    public List eventQueue = new ArrayList<>();

}
