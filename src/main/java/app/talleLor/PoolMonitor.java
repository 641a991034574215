/*
 * Keeps static state for drawing timer text and for refreshing the timer bar of selected slots.
 * drawTimer prints the time since a start stamp, in whole seconds or hundredths. refreshPending
 * walks activeSlots against GameState.timers at most once a second. cinitclone sets defaults at
 * class load, and clears resets every field.
 */
package app.talleLor;

import c.features.Hud;
import c.game.Fonts;
import c.game.GameState;
import c.game.Graphics;
import c.game.Timer;
import c.media.Environment;

import unnamed.Static;

public class PoolMonitor {

    public static boolean drawEnabled;

    public static boolean[] activeSlots;
    /**
     * Millisecond time of the last refresh pass; zero lets the first call pass the one-second
     * check.
     */
    private static long talleLor;

    public static boolean running;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public static void drawTimer(Graphics g, int x, int y, long timer, int now) {
        if (drawEnabled) {
            String timerText;
            // A 2500 ms gap gives 2 and prints "2"; a 450 ms gap gives 0 and prints "0.45".
            int elapsed = (int) ((now - timer) / 1000L);
            if (elapsed > 0) {
                timerText = String.valueOf(elapsed);
            } else {
                // under one second: shown as a fraction of a second
                timerText = "0." + (now - timer) / 10L;
            }
            Fonts.defaultFont.drawString(
                    g, timerText, x + 1, y - 5, Fonts.textColor,
                    Fonts.outlineColor);
        }
    }

    public static void refreshPending() {
        if (!running || Hud.isHidden()
                || Environment.getPlayer().hp <= 0) {
            return;
        }

        try {
            // requests are sent at most once per second
            if (System.currentTimeMillis() - talleLor > 1000L) {
                // Slot index i pairs with GameState.timers[i].
                for (int slotIndex = 0; slotIndex < activeSlots.length; slotIndex++) {
                    if (activeSlots[slotIndex]) {
                        Timer timer = GameState.timers[slotIndex];
                        if (timer != null && !timer.disabled) {
                            GameState.getTimerBar().refresh(timer, true);
                        }
                    }
                }
                // Stamped after the loop, so the next pass waits a full second from here.
                talleLor = System.currentTimeMillis();
            }
        } catch (Exception e) {
        }
    }

    public static void cinitclone() {
        drawEnabled = true;
        activeSlots = new boolean[10];
    }

    public static void clears() {
        drawEnabled = false;
        activeSlots = null;
        running = false;
        talleLor = 0L;
    }

}
