package c.mod.bossnotice;

import c.media.BossTypes;
import c.media.Environment;
import c.game.GameModule;
import c.game.Sender;
import c.media.Tuple3;
import c.mod.ModFlags;

public class ActorMover implements GameModule {
    public static ActorMover instance;

    public static int counter;
    private boolean ready = false;

    public static void setTarget(int x, int y) {
        // Only the target is recorded; the position is not changed or sent.
        if (ModFlags.closed) {
            Environment.current().target = new Tuple3(x, y);
        } else if (!getConfig().available && (Math.abs(Environment.current().x - x) <= 576 || !BossTypes.hasTileFlag(x, y, 2))) {
            int dx = x - Environment.current().x;
            int absDx = Math.abs(dx);
            // When dx is 0, sgn is -1, but absDx 0 makes the loop and the final shift add nothing.
            int sgn = dx > 0 ? 1 : -1;

            for (int i = 0; i < absDx; i++) {
                if (!BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, Environment.current().y, 2)) {
                    // next column is not of type 2 at the current row: scan its rows in 24-pixel steps
                    int
                            newY =
                            12 * 8;
                    int attempt = 0;

                    while (attempt < 50) {
                        newY += 24;
                        if (BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, newY, 2)) {
                            int mod = newY % 24;
                            if (mod != 0) {
                                newY -= mod;
                            }
                            // Rows at or below the current y are skipped unless row 0 of that
                            // column has flag 4 or 8.
                            if (newY >= Environment.current().y && !BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, 0, 4) && !BossTypes.hasTileFlag(Environment.current().x + 48 * sgn, 0, 8)) {
                                continue;
                            }
                            Environment.current().y = newY;
                            continue;
                        }
                        attempt++;
                    }
                }

                Environment.current().x += 48 * sgn;
                Sender.getInstance().startOneSecond();
            }

            Environment.current().x += absDx * sgn;
            Environment.current().y = y;
            Sender.getInstance().startOneSecond();
        } else {
            // Each position is sent before the next overwrites it, so the target, one below, then
            // the target again all go out in this order.
            Environment.current().x = x;
            Environment.current().y = y;
            Sender.getInstance().startOneSecond();

            Environment.current().x = x;
            Environment.current().y = y + 1;
            Sender.getInstance().startOneSecond();

            Environment.current().x = x;
            Environment.current().y = y;
            Sender.getInstance().startOneSecond();
        }
    }

    public static int adjustY(int x, int y) {
        int ready = Environment.current().running;
        int lag = BossTypes.zoneIndex;
        // Returns y - 1 only for x 42, 43 or 44 paired with zoneIndex 0, 7 or 14 and running not
        // 0, 1 or 2 respectively; for example, x 43, zoneIndex 7, running 0 and y 10 give 9.
        return !(ready != 0 && x == 42 && lag == 0 || ready != 1 && x == 43 && lag == 7 || ready != 2 && x == 44 && lag == 14) ? y : y - 1;
    }

    public static String[] names;
}
