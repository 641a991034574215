/*
 * Draws an elapsed-time label and, at most once per second, refreshes the timer bar of each
 * flagged timer slot. update() bails out unless started is set, the HUD is visible and the
 * player's hp is above zero. It then maps each true entry of unitFlags to GameState.timers at the
 * same index. cinitclone enables drawing and allocates ten flags, and clears() undoes that and
 * also resets started and the throttle.
 */
package b.features.Lifecycle;

import c.game.GameState;
import c.media.Environment;
import c.game.Fonts;
import c.game.Timer;
import app.core.Canvas2;
import c.features.Hud;
import b.Static;

public class TrackerTimer {

    public static boolean started;
    public static boolean active;
    public static boolean[] unitFlags;
    private static long lastUpdate;

    // registers the class and sets up its initial state
    static {
        Static.regClass(10);
        cinitclone();
    }

    /**
     * Draws the unit label.
     */
    public static void draw(Canvas2 gc2, int x, int y, long timer, int gameTime) {
        if (active) {
            String sText;
            // For a difference of 2500 this gives 2 and prints "2"; for 750 it gives 0, so the
            // else branch prints "0." + 75 = "0.75".
            int timerResult = (int) ((gameTime - timer) / 1000);
            if (timerResult > 0) {
                sText = String.valueOf(timerResult);
            } else {
                sText = "0." + (gameTime - timer) / 10;
            }
            // Drawn one pixel right of and five pixels above the given point.
            Fonts.defaultFont.drawString(gc2, sText, x + 1, y - 5, Fonts.textColor, Fonts.outlineColor);
        }
    }

    /**
     * Update.
     */
    public static void update() {
        if (!started) {
            return;
        }
        if (Hud.isHidden()) {
            return;
        }
        if (Environment.getPlayer().hp <= 0) {
            return;
        }

        try {
            // runs at most once per second
            if (System.currentTimeMillis() - lastUpdate > 1000L) {
                for (int i = 0; i < unitFlags.length; i++) {
                    if (unitFlags[i]) {
                        Timer unit = GameState.timers[i];
                        if (unit != null && !unit.disabled) {
                            GameState.getTimerBar().refresh(unit, true);
                        }
                    }
                }
                // Reached only when the loop finishes without throwing; otherwise the next call
                // retries.
                lastUpdate = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Init data.
     */
    public static void cinitclone() {
        active = true;
        unitFlags = new boolean[10];
    }

    /**
     * Reset.
     */
    public static void clears() {
        active = false;
        // Drops the flag array, so cinitclone must run again before flags can be set.
        unitFlags = null;
        lastUpdate = 0L;
        started = false;
    }

}
