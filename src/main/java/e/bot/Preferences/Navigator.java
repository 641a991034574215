package e.bot.Preferences;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Notifier;

/** The farming bot's trip to a map (c's Notifier) under the names the e farming bot calls. */
public class Navigator extends Notifier {
    private static Navigator instance;

    /** A trip is under way: the loop waits. */
    public boolean busy;

    public static Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    public void goToMap(int mapId) {
        showNotice(mapId);
    }
}
