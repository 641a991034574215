package bot.tasks;

import c.game.Dispatcher;
import c.game.Edge;
import c.game.EntryList;
import c.game.Graphics;
import c.game.Player;
import c.game.Render;
import c.gui.GameWindow;
import c.media.Environment;
import c.media.Signal;
import c.mod.bossnotice.ItemHelper;
import d.client.ClientConfig.MapController;

import unnamed.Static;

/**
 * Lazily created singleton; clears() drops the instance so the next getInstance() builds a new
 * one.
 */
public class StateLevelCode implements Runnable {
    private static StateLevelCode instance;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static StateLevelCode getInstance() {
        if (instance == null) {
            instance = new StateLevelCode();
        }
        return instance;
    }

    public void paint(Graphics g) {
        for (int i = 0; i < Environment.getState().bagItems.length; i++) {
            Edge zone = Environment.getState().bagItems[i];

            // Only the first zone with template type 590 is drawn, then paint returns.
            if (zone != null && zone.type.id == 590) {
                // Shows 0 when the zone has no field of kind 31.
                int value = 0;

                for (Signal field : zone.effects) {
                    if (field.type.id ==
                            31) {
                        value = field.millis;
                        break;
                    }
                }
                // Centred horizontally at the top edge, e.g. width 480 gives x 240, y 0.
                Render.textDrawer.drawText(g, zone.type.name + ": " + value, GameWindow
                        .width / 2, 0, Render.color,
                        Render.font);
                return;
            }
        }
    }

    // Every 500 ms, acts on each nearby actor with a negative id whose name contains "-".
    @Override
    public void run() {
        while (MapController.running) {
            if (MapController.enabled)
                try {
                    if (Environment.getState().hp >= 0 && Environment.getState().phase != 14) {
                        // Walks the list from the end to the start.
                        for (int i = Player.bossList.size() - 1; i >= 0; i--) {
                            Environment target = (Environment) Player.bossList.get(i);
                            if (target != null && target.serial < 0 && target.name.contains("-")) {
                                int distance = ItemHelper
                                        .chebyshevDistance(Environment.getState().x, Environment.getState().y, target
                                                        .x,
                                                target.y);
                                if (distance < 100) {
                                    // Repeats routesFrom and resetPending until hasElapsed is true
                                    // for capsuleUsed and selectedIndex.
                                    while (!ItemHelper.hasElapsed(Environment.getState().timers.arrived, Environment.getState().timers.delay)) {
                                        Environment.getState().add((Object) target);
                                        MapController.refreshMapState();
                                    }
                                    EntryList targets = new EntryList();
                                    targets.addElement(target);
                                    Dispatcher
                                            .get().send(new EntryList(), targets, 1);
                                    // Sets capsuleUsed 50 ms ahead, so the next wait counts from
                                    // that point.
                                    Environment.getState().timers.arrived = System.currentTimeMillis() + 50L;
                                    Player.loadMapMenu().flag = 0;
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                }
            // Runs even when initZone is false or an exception ended the pass early.
            MapController.logTier100(500L);
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
