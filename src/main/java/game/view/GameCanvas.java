/*
 * Full-screen canvas that runs a game loop on its own thread. Each frame calls the subclass's
 * tick, repaints synchronously, then sleeps for a time scaled by Settings.fpsLimit. Pointer
 * coordinates are divided by the shared Canvas2.scale before reaching the subclass handlers. The
 * loop flag and frame counters are static, so all instances share them and clears resets them.
 */
package game.view;

import game.Static;
import c.app.Flusher;
import c.app.Screens;
import c.config.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas
  extends Canvas implements Runnable
{
  public static boolean running = false;
  private static long lastTime = 0L;
  // frames counted since lastTime
  private static int talleLor = 0;
  public static int fps = 0;

  static
  {
    Static.regClass(93);
    cinitclone();
  }

  public static void showScreen(Flusher midlet)
  {
    Display.getDisplay(midlet).setCurrent(Screens.current);
  }

  public GameCanvas()
  {
    setFullScreenMode(true);
    int i = super.getWidth();
    int h = super.getHeight();
    Canvas2.scale = 1;
  }

  // screen size in logical pixels, rounded up
  public final int logicalWidth()
  {
    int i = super.getWidth();
    // Example: a width of 241 at scale 2 gives 120, plus 1 for the remainder, so 121.
    return i / Canvas2.scale + (i % Canvas2.scale == 0 ? 0 : 1);
  }
  public final int logicalHeight()
  {
    int i = super.getHeight();
    return i / Canvas2.scale + (i % Canvas2.scale == 0 ? 0 : 1);
  }
  protected void pointerDragged(int i, int j)
  {
    // Division truncates, so a physical x of 5 at scale 2 becomes 2.
    dragged(i / Canvas2.scale, j / Canvas2.scale);
  }
  protected void pointerPressed(int i, int j)
  {
    pressed(i / Canvas2.scale, j / Canvas2.scale);
  }
  protected void pointerReleased(int i, int j)
  {
    released(i / Canvas2.scale, j / Canvas2.scale);
  }
  protected abstract void dragged(int x, int y);
  protected abstract void pressed(int x, int y);
  protected abstract void released(int x, int y);
  protected abstract void tick();
  @Override
  public void run()
  {
    try
    {
      Thread.sleep(100L);
    }
    catch (InterruptedException e)
    {
    }
    running = true;
    while (running == true)
    {
      // publish the frame count once per second
      if (talleLor == 0) lastTime = System.currentTimeMillis();
      else if (System.currentTimeMillis() - lastTime > 1000L)
      {
        fps = talleLor;
        talleLor = 0;
        lastTime = System.currentTimeMillis();
      }
      talleLor++;
      long l = System.currentTimeMillis();
      tick();
      repaint();
      // Painting finishes before the clock is read again, so l covers both tick and paint time.
      serviceRepaints();
      l = System.currentTimeMillis() - l;
      try
      {
        // Example: 4 ms of work with fpsLimit 100 sleeps (10-4)*100/100 = 6 ms. Work over 10 ms
        // gives a negative value, which is clamped to 1 ms.
        Thread.sleep(Math.max(1, (int)((10L - l) * 100.0 / Settings.fpsLimit)));
      }
      catch (InterruptedException e)
      {
      }
    }
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
    // The run loop exits after finishing its current frame.
    running = false;
    lastTime = 0L;
    talleLor = 0;
    fps = 0;
  }
}
