package d.client.ClientConfig;

import d.Game.RouteManager;
import d.Game.EntryList;
import d.Game.PathChecker;
import d.Game.PacketField;
import d.Game.Logger;
import d.Game.Dispatcher;
import d.Game.Slot;
import d.Game.Canvas2;
import d.Game.Session;
import d.Client.MapController;
import d.Codes.Timing;
import d.Static;

public class TaskRunner implements Runnable {
	private static TaskRunner instance;

	public static TaskRunner loadMapMenu() {
		if (instance == null) {
			instance = new TaskRunner();
		}
		return instance;
	}

	public void renderOverlay(Canvas2 g2d) {
		for (int i = 0; i < Session.getState().slots.length; ++i) {
			Slot slot = Session.getState().slots[i];
			// Only the first slot whose template id is 590 gets drawn; the break after drawing
			// ends the scan.
			if (slot == null || slot.template.id != 590) continue;
			// Value of the first field of type 31, or 0 if the slot has none
			int n = 0;
			for (PacketField field : slot.fields) {
				if (field.type.id != 31) continue;
				n = field.value;
				break;
			}
			Logger.sink.draw(g2d, slot.template.name + ": " + n, Timing.DELAY / 2, 0, Logger.font, Logger.color);
			break;
		}
	}

	@Override
	public void run() {
		while (MapController.running) {
			if (MapController.enabled) {
				try {
					if (Session.getState().debugEnabled >= 0 && Session.getState().playerInfoEnabled != 14) {
						// Walks the entries from last to first and may send several per pass, one
						// at a time.
						for (int i = RouteManager.entries.size() - 1; i >= 0; --i) {
							Session entry = (Session) RouteManager.entries.get(i);
							// An entry is sent only if its requestId is negative, its path
							// contains "-" and PathChecker returns under 100.
							if (entry != null && entry.requestId < 0 && entry.path.contains("-") && PathChecker.check(Session.getState().origin, Session.getState().target, entry.origin, entry.target) < 100) {
								// Keep waiting until the delay since the last send has passed
								while (!TimeUtil.ready(Session.getState().timers.arrived, Session.getState().timers.delay)) {
									Session.getState().add((Object) entry);
									MapController.refreshMapState();
								}
								EntryList dynamicArrayList = new EntryList();
								dynamicArrayList.addElement(entry);
								Dispatcher.getInstance().send(new EntryList(), dynamicArrayList, 1);
								// Sets arrived 50 ms ahead of now, and the wait loop for the next
								// entry checks this value.
								Session.getState().timers.arrived = System.currentTimeMillis() + 50L;
								RouteManager.loadMapMenu().flag = 0;
							}
						}
					}
				}
				catch (Exception exception) {
				}
			}
			// Runs on every pass, even while disabled, until running turns false.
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
