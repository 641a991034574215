/*
 * Runs an endless background loop that waits until the zone monitor is running, the worker is
 * active and the environment is ready, then scans the bag from its last slot to its first. For
 * each item whose type id appears in the semicolon-separated itemIds, it sends two packets for
 * that slot, pausing one second after each. A single shared instance is created lazily by
 * getInstance and dropped by clears. Setting allowed also makes the loop wait until no bag slot is
 * empty.
 */
package b.features.Lifecycle;

import app.core.ChannelInfo;
import c.media.Environment;
import game.data.PacketSender;
import c.game.Edge;
import game.Static;

import java.util.ArrayList;
import java.util.List;

public class PollingWorker implements Runnable {

    private static PollingWorker instance;

    public String itemIds = "";
    public boolean allowed;
    public boolean active;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static PollingWorker getInstance() {
        if (instance == null) {
            instance = new PollingWorker();
        }

        return instance;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // Wait until the worker may act; when "allowed" is set, every slot must also be filled
                while (!game.core.ZoneMonitor.running || !active || ChannelInfo.talleLor()
                        || Environment.talleLor().phase == 14
                        || allowed && countEmptySlots() != 0) {
                    game.core.ZoneMonitor.pause(1000L);
                }

                // Every matching slot is handled in one pass, and a full one-second pause follows
                // each pass before the wait conditions are checked again.
                for (int i = Environment.talleLor().bagItems.length - 1; i >= 0; i--) {
                    Edge slot = Environment.talleLor().bagItems[i];

                    // The ids are parsed again for each slot, so itemIds edited while a pass runs
                    // affect the later slots of that pass.
                    if (slot != null && slot.type != null && !parseItemIds().isEmpty() && parseItemIds().contains(slot.type.id)) {
                        PacketSender.getInstance().send((byte) 1, (byte) 1, (byte) i, (short) -1);
                        game.core.ZoneMonitor.pause(1000L);
                        PacketSender.getInstance().send((byte) 2, (byte) 1, (byte) i, (short) -1);
                        game.core.ZoneMonitor.pause(1000L);
                    }
                }

                game.core.ZoneMonitor.pause(1000L);
            }
        } catch (Exception e) {
            // Any exception ends run for good, because the catch lies outside the endless loop.
            return;
        }
    }

    public List parseItemIds() {
        List list = new ArrayList();

        try {
            // For "12;40" the list becomes [12, 40], while for "12;x;40" it stops at [12].
            String[] parts = itemIds.split(";");
            int partCount = parts.length;

            for (int i = 0; i < partCount; i++) {
                String id = parts[i];
                list.add(Short.valueOf(Short.parseShort(id)));
            }
        } catch (Exception e) {
            // A malformed id ends parsing; ids read before it are kept
        }

        return list;
    }

    /**
     * Null entries are the empty slots, and run waits on this count only while allowed is set.
     */
    private int countEmptySlots() {
        int count = 0;

        for (int i = 0; i < Environment.talleLor().bagItems.length; i++) {
            if (Environment.talleLor().bagItems[i] == null) {
                ++count;
            }
        }

        return count;
    }

    public static void cinitclone() {}

    public static void clears() {
        // The next getInstance call then builds a new worker with cleared ids and both flags off.
        instance = null;
    }
}
