/*
 * Draws an elapsed-time label when enabled and, while pendingStart is set, the HUD is shown and
 * the player is alive, refreshes the timer bar for each flagged slot. cinitclone(), run by the
 * static initializer, enables drawing and allocates ten slot flags; clears() resets all state.
 */
package d.client.ClientConfig;

import c.features.Hud;
import d.core.Canvas2;
import c.game.Fonts;
import c.game.GameState;
import c.media.Environment;
import c.game.Timer;
import d.Static;

public class TimerOverlay {
   public static boolean enabled;
   public static boolean[] activeSlots;
   private static long lastSweep;
   public static boolean pendingStart;

   // Whole seconds, or "0." plus the elapsed time divided by ten below one second.
   public static void draw(Canvas2 c, int px, int py, long offset, int realTick) {
      if (enabled) {
         int elapsed = (int) ((realTick - offset) / 1000L);
         // For a 750 ms difference elapsed is 0 and the text is "0.75"; for 2500 ms elapsed is 2
         // and the text is "2".
         String text = elapsed > 0 ? String.valueOf(elapsed) : "0." + (realTick - offset) / 10L;
         Fonts.defaultFont.drawString(c, text, px + 1, py - 5, Fonts.textColor, Fonts.outlineColor);
      }
   }

   public static void update() {
      if (pendingStart && !Hud.isHidden() && Environment.getPlayer().hp > 0) {
         try {
            // lastSweep starts at 0, so the first call after start or clears() sweeps at once;
            // later sweeps need more than a second between them.
            if (System.currentTimeMillis() - lastSweep > 1000L) {
               for(int k = 0; k < activeSlots.length; ++k) {
                  if (activeSlots[k]) {
                     Timer entry = GameState.timers[k];
                     if (entry != null && !entry.disabled) {
                        GameState.getTimerBar().refresh(entry, true);
                     }
                  }
               }

               lastSweep = System.currentTimeMillis();
            }
         } catch (Exception e) {
         }
      }
   }

   public static void cinitclone() {
      enabled = true;
      activeSlots = new boolean[10];
   }

   public static void clears() {
      enabled = false;
      activeSlots = null;
      lastSweep = 0L;
      pendingStart = false;
   }

   static {
      Static.regClass(10);
      cinitclone();
   }
}
