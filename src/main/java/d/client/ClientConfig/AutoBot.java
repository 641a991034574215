package d.client.ClientConfig;

import d.core.Engine;
import c.game.Graphics;
import c.game.Render;
import c.media.BossTypes;
import c.game.PacketWriter;
import c.game.Edge;
import c.media.Environment;
import c.gui.GameWindow;
import d.Static;

/**
 * Polling loop that runs on its own thread; one shared instance, created lazily by getInstance.
 */
public class AutoBot implements Runnable {

    static { 
           Static.regClass(9); 
           cinitclone(); 
    }

    private static AutoBot instance;


    public static AutoBot getInstance() {
        if (instance == null) {
            instance = new AutoBot();
        }
        return instance;
    }


    /**
     * Row i is drawn at y = i * 10, so the third undrawn-flag object lands at y = 20. Empty slots
     * and objects flagged 93 take no row.
     */
    public void drawMapObjects(Graphics graphics) {
        // Draw each special object that is not flagged, one row per object
        int i = 0;
        for (int j = 0; j < Environment.getState().bagItems.length; j++) {
            Edge mapObject = Environment.getState().bagItems[j];
            if (mapObject == null) {
                continue;
            }
            if (mapObject.type == null) continue;
            if (isSpecialId(mapObject.type.id)) {
                if (mapObject.isFlagged(93)) {
                    continue;
                }
                Render.textDrawer.drawText(
                        graphics,
                        mapObject.type.name,
                        GameWindow.width / 2,
                        i * 10,
                        Render.color,
                        Render.font
                );
                i += 1;
            }
        }

    }

    @Override
    public void run() {
        while (Engine.inverted) {
            if (Engine.active) {
                try {
                    // Acts only while hp is positive and phase is not 14;
                    // otherwise the input queue is cleared and the loop waits 2 s.
                    if (Environment.getState().hp > 0 && Environment.getState().phase != 14) {

                        // On map 176 the connected flag follows whether a client is held; without
                        // one, key 10 is pressed.
                        if (BossTypes.mapId == 176) {
                            if (ClientHolder.getInstance().getClient() != null) {
                                Engine.getInstance().mapIndex = 176;
                                Engine.getInstance().connected = true;
                                Engine.sleep(1000);
                            } else {
                                Engine.getInstance().connected = false;
                                PacketWriter.getInstance().sendUse(10);
                                Engine.sleep(500);
                                PacketWriter.getInstance().send((short) 10, (byte) 0);
                                Engine.sleep(1000);
                            }

                        } else {

                            Engine.sleep(1000);
                            // Use each flagged special object twice, last slot first
                            for (int i = Environment.getState().bagItems.length - 1; i >= 0; i--) {
                                Edge mapObject = Environment.getState().bagItems[i];
                                if (mapObject == null || mapObject.type == null) {
                                    continue;
                                }
                                if (isSpecialId(mapObject.type.id) && mapObject.isFlagged(93)) {
                                    // The slot index is passed as a byte, so it stays exact only
                                    // for slots 0 to 127.
                                    PacketWriter.getInstance().send((byte) 1, (byte) 1, (byte) i, (short) -1);
                                    Engine.sleep(1000);
                                    PacketWriter.getInstance().send((byte) 2, (byte) 1, (byte) i, (short) -1);
                                    Engine.sleep(1000);
                                }

                            }

                            Engine.sleep(1000);

                            ItemUser.useSpecialItemOrWarn(1540);
                            Engine.sleep(500);
                            PacketWriter.getInstance().send((short) 5, (byte) 0);
                        }
                    } else {
                        PacketWriter.getInstance().clearQueue();
                        Engine.sleep(2000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Every pass waits 1 s, even while Engine.active is false.
            Engine.sleep(1000);
        }
    }

    // Object types the bot draws and uses
    public boolean isSpecialId(int id) {
        return (id == 1551 || id == 1550 || id == 1727 || id == 1562 || id == 1563 || id == 1699);
    }

    public static void cinitclone() {}

    /**
     * The next getInstance call builds a fresh instance; a thread already running the old one is
     * not stopped.
     */
    public static void clears() {
        instance = null;
    }
}
