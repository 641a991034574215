/*
 * Runs a background loop that polls game state from Environment about once a second and sends
 * actions through PacketSender while Automation.active is set. On map 176 it only records whether
 * a client exists. On other maps it sends two actions for each bag slot whose type id passes
 * isSkippedId and that is flagged 93, then uses item 1540 and sends action 5. drawEnemies draws
 * the names of listed-id entries that are not flagged 93. A single shared instance comes from
 * getInstance and is reset by clears.
 */
package b.features.Lifecycle;

import b.auto.Automation;
import app.core.ChannelInfo;
import c.game.Render;
import b.game.PacketSender;
import c.game.Edge;
import c.media.Environment;
import app.core.Canvas2;
import b.Static;

public class TickRunner implements Runnable {
    /**
     * Shared instance, created lazily by getInstance and set to null by clears.
     */
    private static TickRunner instance;

    public static TickRunner getInstance() {
        if (instance == null) {
            instance = new TickRunner();
        }
        return instance;
    }

    /**
     * Each drawn name is centered at half the window width, and y grows by 10 per drawn name, so
     * the third name sits at y 20. Entries are drawn only when their id is listed and flag 93 is
     * not set, which is the opposite flag test from run.
     */
    public void drawEnemies(Canvas2 graphics) {
        int row = 0;
        for (int i = 0; i < Environment.getState().bagItems.length; ++i) {
            final Edge enemy = Environment.getState().bagItems[i];
            if (enemy == null) {
                continue;
            }
            if (!isSkippedId(enemy.type.id)) {
                continue;
            }
            if (enemy.isFlagged(93)) {
                continue;
            }
            Render.textDrawer.drawText(graphics, enemy.type.name, c.gui.GameWindow.width / 2, row * 10, Render.color, Render.font);
            ++row;
        }
    }

    @Override
    public void run() {
        // The loop ends only when Automation.inverted becomes false. While active is false, each
        // pass just sleeps one second.
        while (Automation.inverted) {
            if (Automation.active) {
                try {
                    // When hp is zero or below, or phase is 14, pending packets are cleared and
                    // the loop waits two seconds instead.
                    if (Environment.getState().hp > 0 && Environment.getState().phase != 14) {
                        if (ChannelInfo.mapId == 176) {
                            // With a client present, only the map index and the connected flag are
                            // set. Without one, connected is cleared, and a delay and then action
                            // 10 are sent.
                            if (d.client.ClientConfig.ClientHolder.getInstance().getClient() != null) {
                                Automation.getInstance().mapIndex = 176;
                                Automation.getInstance().connected = true;
                                Automation.pause(1000L);
                            } else {
                                Automation.getInstance().connected = false;
                                PacketSender.getInstance().sendDelay(10);
                                Automation.pause(500L);
                                PacketSender.getInstance().sendAction((short) 10, (byte) 0);
                                Automation.pause(1000L);
                            }
                        } else {
                            Automation.pause(1000L);
                            // Slots are walked from last to first, and the slot index is sent as a
                            // byte.
                            for (int i = Environment.getState().bagItems.length - 1; i >= 0; --i) {
                                final Edge enemy = Environment.getState().bagItems[i];
                                if (enemy != null && enemy.type != null) {
                                    if (!isSkippedId(enemy.type.id)) {
                                        continue;
                                    }
                                    if (!enemy.isFlagged(93)) {
                                        continue;
                                    }
                                    // Each matching slot gets two actions one second apart,
                                    // differing only in the first byte, 1 then 2.
                                    PacketSender.getInstance().sendAction((byte) 1, (byte) 1, (byte) i, (short) -1);
                                    Automation.pause(1000L);
                                    PacketSender.getInstance().sendAction((byte) 2, (byte) 1, (byte) i, (short) -1);
                                    Automation.pause(1000L);
                                }
                            }
                            Automation.pause(1000L);
                            d.client.ClientConfig.ItemUser.useSpecialItemOrWarn(1540);
                            Automation.pause(500L);
                            PacketSender.getInstance().sendAction((short) 5, (byte) 0);
                        }
                    } else {
                        PacketSender.getInstance().clearPending();
                        Automation.pause(2000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Automation.pause(1000L);
        }
    }

    // Enemy ids that this runner draws and acts on.
    public boolean isSkippedId(int id) {
        // Returns true for exactly six ids, and callers skip an entry when it returns false.
        return id == 1551 || id == 1550 || id == 1727 || id == 1562 || id == 1563 || id == 1699;
    }

    static {
        // Runs once at class load, registering 9 with Static before calling cinitclone, whose body
        // is empty.
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // The next getInstance builds a fresh instance, and a loop already running on the old one
        // keeps going.
        instance = null;
    }
}
