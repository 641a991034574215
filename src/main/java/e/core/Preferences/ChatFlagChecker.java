/*
 * Sets Flusher.bossIdle when the current context is enabled, Battle.count is positive and the text
 * contains either phrase.
 */
package e.core.Preferences;

import e.game.Battle;
import app.core2.Context;

public class ChatFlagChecker {

	public static void check(int type, String lowerText) {
		if (Context.current().enabled && Battle.count > 0 && (lowerText.contains("Sao sư phụ không đánh đi")
				|| lowerText.contains("Why"))) {
			Flusher.bossIdle = true;
		}
	}
}
