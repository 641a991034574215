// Stand-in for the game client's characters under the e family's name: c.media.Environment with the e player's bag,
// task step, gender, move target, hunting switch and status; the master (current, the player) and the disciple (next)
// with their stats under the e names.
package app.core2;

import c.media.Environment;
import e.game.Item;

public class Context extends Environment {
    private static final Context player = new Context();
    private static final Context disciple = new Context();

    public Item[] inventory = new Item[20];
    public Task task = new Task();
    public int gender;
    public Tuple3 moveTarget;
    public boolean huntEnabled = true;
    public int status;
    /** Auto-disciple on. */
    public boolean enabled;
    /** The session's id the bean requests are checked against. */
    public int codecRegistry;
    /** SM, TN, HP and its maximum, MP, SĐ, TL, the money and whether it is shown. */
    public long lastZoneId;
    public long tnCount;
    public int cancelled = 100;
    public int isEncrypted = 100;
    public int message = 100;
    public int sdValue;
    public int tlCur = 100;
    public boolean special;
    public long vang;
    public int ngoc;
    public int hongNgoc;

    public static Context myChar() {
        return player;
    }

    public static Context current() {
        return player;
    }

    public static Context next() {
        return disciple;
    }

    public static Context session() {
        return player;
    }

    public static class Task {
        public int step;
    }
}
