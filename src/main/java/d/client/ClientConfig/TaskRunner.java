/*
 * Runs a polling loop until MapController.running is false, and draws one bag item's count. Each
 * pass while MapController.enabled is set, it scans Player.bossList for entries with a negative
 * serial, a "-" in the name and a Chebyshev distance under 100 from the state's position. It sends
 * each match through the Dispatcher, spaced out by the state's timers. One shared instance comes
 * from loadMapMenu and is dropped by clears.
 */
package d.client.ClientConfig;

import c.game.Player;
import c.game.EntryList;
import c.mod.bossnotice.ItemHelper;
import c.media.Signal;
import c.game.Render;
import c.game.Dispatcher;
import c.game.Edge;
import c.game.Graphics;
import c.media.Environment;
import c.gui.GameWindow;
import d.Static;

public class TaskRunner implements Runnable {
	private static TaskRunner instance;

	/**
	 * Creates the instance on first call and returns the same object until clears resets it.
	 */
	public static TaskRunner loadMapMenu() {
		if (instance == null) {
			instance = new TaskRunner();
		}
		return instance;
	}

	public void renderOverlay(Graphics g2d) {
		for (int i = 0; i < Environment.getState().bagItems.length; ++i) {
			Edge slot = Environment.getState().bagItems[i];
			if (slot == null || slot.type.id != 590) continue;
			// Value of the first field of type 31, or 0 if the slot has none
			int n = 0;
			for (Signal field : slot.effects) {
				if (field.type.id != 31) continue;
				n = field.millis;
				break;
			}
			Render.textDrawer.drawText(g2d, slot.type.name + ": " + n, GameWindow.width / 2, 0, Render.color, Render.font);
			// Only the first slot of type 590 is drawn.
			break;
		}
	}

	@Override
	public void run() {
		while (MapController.running) {
			if (MapController.enabled) {
				try {
					// Scanning is skipped while hp is negative or phase is 14.
					if (Environment.getState().hp >= 0 && Environment.getState().phase != 14) {
						for (int i = Player.bossList.size() - 1; i >= 0; --i) {
							Environment entry = (Environment) Player.bossList.get(i);
							if (entry != null && entry.serial < 0 && entry.name.contains("-") && ItemHelper.chebyshevDistance(Environment.getState().x, Environment.getState().y, entry.x, entry.y) < 100) {
								// Keep waiting until the delay since the last send has passed
								while (!ItemHelper.hasElapsed(Environment.getState().timers.arrived, Environment.getState().timers.delay)) {
									Environment.getState().add(entry);
									MapController.refreshMapState();
								}
								EntryList dynamicArrayList = new EntryList();
								dynamicArrayList.addElement(entry);
								Dispatcher.get().send(new EntryList(), dynamicArrayList, 1);
								// Sets arrived 50 ms past the current time, which moves the start
								// of the next wait later.
								Environment.getState().timers.arrived = System.currentTimeMillis() + 50L;
								Player.loadMapMenu().flag = 0;
							}
						}
					}
				}
				catch (Exception exception) {
				}
			}
			// Called once per iteration with 500, whether or not scanning is enabled.
			MapController.logTier100(500L);
		}
	}

	static {
		Static.regClass(12);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {
		instance = null;
	}
}
