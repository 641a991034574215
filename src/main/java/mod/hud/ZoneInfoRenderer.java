/*
 * Builds and draws a HUD text block of stats for Environment.current() and, when the options and
 * LoadWatcher allow it, a second block for Environment.disciple(). draw picks the column: the
 * first block sits at x=1, and the second goes to half the screen width when the first is also
 * shown, otherwise to x=1. buildLines turns an Environment into labelled strings through
 * NumberFormatter, and drawLines puts the title at y=100 with the lines below it.
 */
package mod.hud;

import c.config.Config;
import c.game.Hud;
import c.media.Environment;
import c.mod.Options;
import c.mod.features.LoadWatcher;
import game.NumberFormatter;
import c.game.Graphics;

import java.util.ArrayList;
import java.util.List;

public class ZoneInfoRenderer {

    public static void draw(Graphics g) {
        if (Options.bossFilterOn)
            drawLines(g, Environment.current(), "Sư phụ:", 1);
        if (Options.showDisciples && Environment.current().active && LoadWatcher.enabled) {
            drawLines(g, Environment.disciple(), "Đệ tử:",
                    Options.bossFilterOn ? (Config.screenWidth / 2) : 1);
        }
    }

    private static void drawLines(Graphics g, Environment zone, String title, int x) {
        List lines = buildLines(zone);
        Hud.Text.draw(g, title, x, 100, Hud.font, Hud.color);
        // Each line sits 10 pixels below the one before it, so the line at i=2 is drawn at y=130.
        for (int i = 0; i < lines.size(); i++) {
            Hud.Text.draw(g, (String) lines.get(i),
                    x, 110 + (i * 10), Hud.font, Hud.color);
        }
    }

    public static List buildLines(Environment zone) {
        List lines = new ArrayList(8);
        // A zone with no positive maxHp gives an empty list, so only its title is drawn and the HP
        // percentage never divides by zero.
        if (zone.maxHp <= 0)
            return lines;
        lines.add("SM: " + NumberFormatter.format(zone.speedLevel));
        lines.add("TN: " + NumberFormatter.format(zone.turns));
        // The 100L makes the product long before the division, and the result is truncated: hp 450
        // of 1000 gives 45000/1000 = 45.
        long hpPercent = (zone.hp * 100L) / zone.maxHp;
        long mpPercent = (zone.mp * 100L) / zone.maxMp;
        lines.add("HP: " + NumberFormatter.format((long) zone.hp)
                + "/" + NumberFormatter.format((long) zone.maxHp)
                + " (" + hpPercent + "%)");
        lines.add("MP: " + NumberFormatter.format((long) zone.mp)
                + "/" + NumberFormatter.format((long) zone.maxMp)
                + " (" + mpPercent + "%)");
        lines.add("SĐ: " + NumberFormatter.format((long) zone.damage));
        lines.add("G: " + NumberFormatter.format((long) zone.gold));
        // gemMode picks between the TL line with the signature and the two currency lines.
        if (!zone.gemMode) {
            long tlPercent = (zone.tlCurrent * 100L) / zone.tlMax;
            lines.add("TL: " + NumberFormatter.format((long) zone.tlCurrent)
                    + "/" + NumberFormatter.format((long) zone.tlMax)
                    + " (" + tlPercent + "%)");
            lines.add("From " + Options.signature + " With Love <3");
        } else {
            lines.add("Vàng: " + NumberFormatter.format(zone.yellow));
            lines.add("Ngọc: " + NumberFormatter.format((long) zone.gem)
                    + " - Hồng Ngọc: " + NumberFormatter.format((long) zone.redGem));
        }
        return lines;
    }
}
