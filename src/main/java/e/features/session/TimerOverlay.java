package e.features.session;

import e.engine.GameState;
import c.features.Hud;
import c.game.Fonts;
import c.game.Timer;
import c.media.Environment;
import app.core2.DrawContext;
import e.Static;

public class TimerOverlay
{
  public static boolean       enabled;
  public static boolean[]     slotActive;
  private static long         lastUpdate;
  public static boolean       running;
  
  static
  {
    Static.regClass(10);
    cinitclone();
  }

  public static void drawTimer(DrawContext graphics, int x, int y, long startTime, int now) {
    String text;
    if (enabled) {
      int seconds;
      // Integer division truncates, so less than a second elapsed gives 0 and shows hundredths
      // instead: 2500 ms shows "2", 450 ms shows "0.45".
      if ((seconds = (int) ((now - startTime) / 1000L)) > 0) {
        text = String.valueOf(seconds);
      }
      else
      {
        text = "0." + (now - startTime) / 10L;
        if (now - startTime < 100L) text = "0.0" + (now - startTime) / 10L;
      }
      Fonts.defaultFont.drawString(graphics, text, x + 1, y - 5, Fonts.textColor, Fonts.outlineColor);
    }
  }
  
  // Refreshes the active slots at most once per second.
  public static void checkTimers() {
    if (((running) && (!Hud.isHidden())) && (Environment.getPlayer().hp > 0)) {
      try
      {
        if (System.currentTimeMillis() - lastUpdate > 1000L) {
          for (int slot = 0; slot < slotActive.length; slot++) {
            Timer timer;
            if ((slotActive[slot]) && ((timer = GameState.timers[slot]) != null) && (!timer.disabled)) {
              GameState.getTimerBar().refresh(timer, true);
            }
          }
          // This is set only after the loop finishes, so an exception leaves lastUpdate unchanged
          // and the next call retries at once.
          lastUpdate = System.currentTimeMillis();
        }
      }
      catch (Exception ignored) {}
    }
  }
  
  public static void cinitclone() {
    enabled = true;
    slotActive = new boolean[10];
  }
  
  /**
   * slotActive stays null until cinitclone runs again.
   */
  public static void clears() {
    enabled = false;
    slotActive = null;
    lastUpdate = 0L;
    running = false;
  }
}
