/*
 * Draws stats text for the current Environment and, if enabled, for the disciple's. drawStatus
 * chooses which blocks to draw from Options flags, and drawRow prints a label and then each line
 * that buildStatusLines builds from one session's fields.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.mod.Options;
import c.config.Config;
import d.core.Canvas2;
import c.media.Environment;
import c.mod.features.LoadWatcher;
import d.game.ValueFormatter;
import c.game.Hud;

import java.util.ArrayList;
import java.util.List;

public class StatusPainter {
    public static void drawStatus(Canvas2 canvas) {
        if (Options.bossFilterOn) {
            drawRow(canvas, Environment.current(), "Sư phụ:", 1);
        }
        if (Options.showDisciples && Environment.current().active && LoadWatcher.enabled) {
            // When the master block is also shown, the disciple block starts at half the screen
            // width beside it; otherwise it takes position 1.
            drawRow(canvas, Environment.disciple(), "Đệ tử:", Options.bossFilterOn ? Config.screenWidth / 2 : 1);
        }
    }

    private static void drawRow(Canvas2 canvas, Environment session, String label, int row) {
        List list = buildStatusLines(session);
        Hud.Text.draw(canvas, label, row, 100, Hud.font, Hud.color);
        for (int index = 0; index < list.size(); index++) {
            // Lines start at 110, ten below the label's 100, and each next line is ten further, so
            // index 2 lands at 130.
            Hud.Text.draw(canvas, (String) list.get(index), row, 110 + index * 10, Hud.font, Hud.color);
        }
    }

    public static List buildStatusLines(Environment session) {
        List list = new ArrayList<>(8);
        // A maxHp that is not positive gives an empty list, so only the label is drawn and hp is
        // never divided by zero.
        if (session.maxHp <= 0) return list;
        list.add("SM: " + ValueFormatter.format(session.speedLevel));
        list.add("TN: " + ValueFormatter.format(session.turns));
        // The 100L factor keeps the math in long: hp 250 of maxHp 1000 gives 25000 / 1000 = 25.
        long hpPercent = session.hp * 100L / session.maxHp;
        long mpPercent = session.mp * 100L / session.maxMp;
        list.add("HP: " + ValueFormatter.format((long) session.hp) + "/" + ValueFormatter.format((long) session.maxHp) + " (" + hpPercent + "%)");
        list.add("MP: " + ValueFormatter.format((long) session.mp) + "/" + ValueFormatter.format((long) session.maxMp) + " (" + mpPercent + "%)");
        list.add("SĐ: " + ValueFormatter.format((long) session.damage));
        list.add("G: " + ValueFormatter.format((long) session.gold));
        // Either branch adds two lines, so the list holds eight, which matches its initial
        // capacity.
        if (!session.gemMode) {
            long tlPercent = session.tlCurrent * 100L / session.tlMax;
            list.add("TL: " + ValueFormatter.format((long) session.tlCurrent) + "/" + ValueFormatter.format((long) session.tlMax) + " (" + tlPercent + "%)");
            list.add("From " + Options.signature + " With Love <3");
        } else {
            list.add("Vàng: " + ValueFormatter.format(session.yellow));
            list.add("Ngọc: " + ValueFormatter.format((long) session.gem) + " - Hồng Ngọc: " + ValueFormatter.format((long) session.redGem));
        }
        return list;
    }
}
