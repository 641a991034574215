package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.features.Hud;
import c.media.Environment;
import c.game.Fonts;
import c.game.GameState;
import c.game.Graphics;
import c.game.Timer;
import c.Static;

public class TimedDisplay
{
	static public boolean active; // Displays configured timers as text on the mini hud
	static public boolean[] slots; // The slots used by the configured timers
	static private long lastUpdate; // Last time hud text was updated
	static public boolean running; // Enables the periodic timer refresh in update()
	
	static
	{
		Static.regClass(10);
		cinitclone();
	}
	
	/**
	 * Draws the elapsed time between two values on the mini hud area, whole seconds or "0." followed by hundredths below one second
	 * @param g graphics to draw with
	 * @param x horizontal position
	 * @param y vertical position
	 * @param startTime start of the measured time
	 * @param now current time
	 */
	static public void drawTime(Graphics g, int x, int y, long startTime, int now)
	{
		if(active)
		{
			String temp; // Text to draw
			
			// Integer division truncates to whole seconds, so 2500 ms gives "2", while 750 ms
			// gives 0 and falls back to "0." plus 750/10, shown as "0.75".
			int ct = (int) ((now - startTime) / 1000L);
			if(ct > 0)
			{
				temp = String.valueOf(ct);
			}
			else
			{
				final long diff = now - startTime;
				temp = "0."+diff/10;
				if (diff < 100) temp = "0.0"+diff/10;
			}
			Fonts.defaultFont.drawString(g, temp, x + 1, y - 5, Fonts.textColor,
					                                                                      Fonts.outlineColor);
		}
	}
	
	/**
	 * Refreshes the configured timers at most once per second
	 */
	static public void update()
	{
		if(!running || Hud.isHidden() || Environment.getPlayer().hp <= 0)
		{
			return;
		}
		
		try
		{	
			// lastUpdate starts at 0, so the first call always refreshes, and later calls wait
			// more than 1000 ms.
			if((System.currentTimeMillis() - lastUpdate) > 1000L)
			{
				Timer temp;
				
				for(int i = 0; i < slots.length; i++)
				{
					// Slot i matches GameState.timers[i]. Unset, missing or disabled timers are
					// skipped.
					if(slots[i] && (temp = GameState.timers[i]) != null && !temp.disabled)
					{
						GameState.getTimerBar().refresh(temp, true);
					}
				}
				// Taken after the refresh loop, so the next window counts from the end of the
				// work.
				lastUpdate = System.currentTimeMillis();
			}
		}
		catch(final Exception e)
		{
			// Errors are ignored, the refresh is retried on the next call
		}
	}
	
	/**
	 * Sets the initial values
	 */
	static public void cinitclone()
	{
		active = true;
		slots = new boolean[10];
	}
	
	/**
	 * Clears all gained resources (variables)
	 */
	static public void clears()
	{
		active = false;
		slots = null;
		lastUpdate = 0L;
		running = false;
	}
}
