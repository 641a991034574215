package b.features.Lifecycle;

import b.auto.Automation;
import app.core.ChannelInfo;
import b.game.Sprites;
import b.game.PacketSender;
import b.game.Enemy;
import app.core.Context;
import app.core.Canvas2;
import b.Static;

public class TickRunner implements Runnable {
    private static TickRunner instance;

    public static TickRunner getInstance() {
        if (instance == null) {
            instance = new TickRunner();
        }
        return instance;
    }

    public void drawEnemies(Canvas2 graphics) {
        int row = 0;
        for (int i = 0; i < Context.getInstance().enemies.length; ++i) {
            final Enemy enemy = Context.getInstance().enemies[i];
            if (enemy == null) {
                continue;
            }
            // Despite the method's name, only enemies whose id is in the isSkippedId list are
            // drawn.
            if (!isSkippedId(enemy.info.id)) {
                continue;
            }
            // This is the reverse of run(): flag 93 hides an enemy here, but run() acts only on
            // enemies that have it.
            if (enemy.hasFlag(93)) {
                continue;
            }
            // Row advances only for drawn enemies, so the entries stack 10 units apart with no
            // gaps.
            Sprites.standard.draw(graphics, enemy.info.x, b.view.Screen.width / 2, row * 10, Sprites.MODE_NORMAL, Sprites.MODE_FLIPPED);
            ++row;
        }
    }

    @Override
    public void run() {
        // Running is checked once per pass, so a stop can wait out several seconds of pauses.
        while (Automation.running) {
            if (Automation.connected) {
                try {
                    if (Context.getInstance().playerInfoEnabled > 0 && Context.getInstance().gameStage != 14) {
                        if (ChannelInfo.state == 176) {
                            if (PathFinder.getInstance().getTarget() != null) {
                                Automation.getInstance().lastCode = 176;
                                Automation.getInstance().hasTarget = true;
                                Automation.pause(1000L);
                            } else {
                                Automation.getInstance().hasTarget = false;
                                PacketSender.getInstance().sendDelay(10);
                                Automation.pause(500L);
                                PacketSender.getInstance().sendAction((short) 10, (byte) 0);
                                Automation.pause(1000L);
                            }
                        } else {
                            Automation.pause(1000L);
                            // The array index i is what gets sent as the enemy's slot.
                            for (int i = Context.getInstance().enemies.length - 1; i >= 0; --i) {
                                final Enemy enemy = Context.getInstance().enemies[i];
                                if (enemy != null && enemy.info != null) {
                                    if (!isSkippedId(enemy.info.id)) {
                                        continue;
                                    }
                                    if (!enemy.hasFlag(93)) {
                                        continue;
                                    }
                                    // Each matched enemy gets action 1 then 2, and each adds two
                                    // seconds to the pass.
                                    PacketSender.getInstance().sendAction((byte) 1, (byte) 1, (byte) i, (short) -1);
                                    Automation.pause(1000L);
                                    PacketSender.getInstance().sendAction((byte) 2, (byte) 1, (byte) i, (short) -1);
                                    Automation.pause(1000L);
                                }
                            }
                            Automation.pause(1000L);
                            CapsuleHelper.delay(1540);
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
            // This pause runs on every pass, even when disconnected, so the loop never spins
            // without waiting.
            Automation.pause(1000L);
        }
    }

    // Enemy ids that this runner draws and acts on.
    public boolean isSkippedId(int id) {
        return id == 1551 || id == 1550 || id == 1727 || id == 1562 || id == 1563 || id == 1699;
    }

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * The next getInstance() call builds a fresh runner.
     */
    public static void clears() {
        instance = null;
    }
}
