package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.media.Environment;
import c.client.Game;
import c.Static;

public class BossWatch {
    static public boolean armed = false;
    static public int minX = 0; // 0 - 100
    static public int minY = 0; // 0 - 100

    static {
        Static.regClass(4);
        cinitclone();
    }

    public static void check() {
        if (!armed) {
            return;
        }

        Environment env = Environment.current();

        // Acts only on a positive map id, at least 10 s after lastActionMs, with positive
        // hp, and off map 14.
        if (Game.mapId > 0 && ItemUtil.hasElapsed(Game.updatePosition().lastActionMs, 10000L) && env.hp > 0 && env.mapId != 14) {
            // current values as percentages of their maxima
            int shield = Math.toIntExact(((env.hp * 100L) / env.maxHp));
            int hp = Math.toIntExact(((env.mp * 100L) / env.maxMp));

            // Either percentage below its floor triggers the call.
            if (shield < minX || hp < minY) {
                Game.updatePosition().logValue10000();
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        armed = false;
        minX = 0;
        minY = 0;
    }
}
