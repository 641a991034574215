/*
 * Draws up to two stat columns: Context.current() at x 1 when GameState.cancelled is set, and
 * Context.next() when the disciple is shown and both flags are enabled. Each column is a label at
 * y 100, followed by the lines from buildLines.
 */
package e.core.Preferences;

import e.core.GameState;
import app.core2.Context;
import e.game.Numbers;
import e.game.Draw;
import app.core2.DrawContext;
import e.view.Scale;

import java.util.ArrayList;
import java.util.List;

public class StatusDrawer {

	public static void drawStatus(DrawContext ctx) {
		// Draw status info on screen

		// Master's stats
		if (GameState.cancelled) {
			drawSection(ctx, Context.current(), "Sư phụ:", 1);
		}

		// Disciple's stats, moved to the middle when the master's are shown too
		if (GameState.discipleShown && Context.current().enabled && Flusher.enabled) {
			int xPos = GameState.cancelled ? Scale.width / 2 : 1;
			drawSection(ctx, Context.next(), "Đệ tử:", xPos);
		}
	}

	private static void drawSection(DrawContext ctx, Context ctv, String label, int xPos) {
		List buffer = buildLines(ctv);

		Draw.Text.drawText(ctx, label, xPos, 100, Draw.colorA, Draw.colorB);

		for (int i = 0; i < buffer.size(); i++) {
			// Line i is drawn at y 110 + 10i, so the third line (i = 2) lands at 130.
			Draw.Text.drawText(ctx, (String) buffer.get(i), xPos, 110 + (10 * i), Draw.colorA, Draw.colorB);
		}
	}

	public static List buildLines(Context ctv) {
		List list = new ArrayList(8);
		// isEncrypted is the HP divisor below, so a value of zero or less returns an empty list
		// and only the label is drawn.
		if (ctv.isEncrypted <= 0) {
			return list;
		}

		list.add("SM: " + Numbers.format(ctv.lastZoneId));

		list.add("TN: "
				+ Numbers.format(ctv.tnCount));

		// Percentages truncate after scaling by 100, so 250 of 1000 gives 25 and 999 of 1000 gives
		// 99.
		long hpPct = (ctv.cancelled * 100L) / ctv.isEncrypted;
		long mpPct = (ctv.message * 100L) / ctv.maxMp;

		list.add("HP: "
				+ Numbers.format(ctv.cancelled) + "/"
				+ Numbers.format(ctv.isEncrypted) + " (" + hpPct + "%)");

		list.add("MP: " + Numbers.format(ctv.message)
				+ "/" + Numbers.format(ctv.maxMp) + " (" + mpPct + "%)");

		list.add("SĐ: " + Numbers.format(ctv.sdValue));
		list.add("G: " + Numbers.format(ctv.gold));

		// Non-special contexts get TL and a credit line, while special ones get Vàng, Ngọc and
		// Hồng Ngọc instead.
		if (!ctv.special) {
			long tlPct = (ctv.tlCur * 100L) / ctv.tlMax;
			list.add("TL: " + Numbers.format(ctv.tlCur) + "/"
					+ Numbers.format(ctv.tlMax) + " (" + tlPct + "%)");
			list.add("From " + GameState.author + " With Love <3");
		} else {
			list.add("Vàng: " + Numbers.format(ctv.vang));
			list.add("Ngọc: " + Numbers.format(ctv.ngoc) + " - "
					+ "Hồng Ngọc: " + Numbers.format(ctv.hongNgoc));
		}

		return list;
	}
}
