/*
 * Draws HUD stat panels: one for the current environment when Options.bossFilterOn, and one for
 * Environment.disciple() when disciples are shown, the environment is active and
 * LoadWatcher.enabled. draw picks each panel's column, and drawSection renders a header plus the
 * lines buildLines formats.
 */
package c.mod.features;

import c.config.Config;
import c.media.Environment;
import c.game.Graphics;
import c.game.Hud;
import c.game.ValueFormat;
import c.mod.Options;

import java.util.ArrayList;
import java.util.List;

public class StatusNotice {

    public static void draw(Graphics g) {
        if (Options.bossFilterOn) {
            drawSection(g, Environment.current(), "Sư phụ:", 1);
        }
        if (Options.showDisciples && Environment.current().active && LoadWatcher.enabled) {
            // The disciple panel moves to the middle when the master panel is also drawn.
            drawSection(g,
                    Environment.disciple(),
                    "Đệ tử:",
                    Options.bossFilterOn ? Config.screenWidth / 2 : 1);
        }
    }

    private static void drawSection(Graphics g, Environment env, String header, int startCol) {
        List lines = buildLines(env);
        Hud.Text.draw(g, header, startCol, 100, Hud.font, Hud.color);
        // The header sits at y=100 and lines follow 10 units apart from 110, so the third line
        // lands at 130.
        for (int i = 0; i < lines.size(); i++) {
            Hud.Text.draw(
                    g,
                    (String) lines.get(i),
                    startCol,
                    110 + i * 10,
                    Hud.font,
                    Hud.color);
        }
    }

    /**
     * Returns String entries in display order; the list is raw-typed, so callers cast each
     * element.
     */
    public static List buildLines(Environment env) {
        List list = new ArrayList<String>(8);
        // A non-positive maxHp yields an empty list, so the panel shows only its header and the HP
        // division below never sees zero.
        if (env.maxHp <= 0) {
            return list;
        }

        list.add("SM: " + ValueFormat.format(env.speedLevel));
        list.add("TN: " + ValueFormat.format(env.turns));

        // Multiplying by 100L keeps the product in long, and the division truncates: hp 750 of
        // maxHp 1000 gives 75.
        long hpPct = env.hp * 100L / env.maxHp;
        long mpPct = env.mp * 100L / env.maxMp;
        list.add(
                "HP: "
                        + ValueFormat.format((long) env.hp)
                        + "/"
                        + ValueFormat.format((long) env.maxHp)
                        + " ("
                        + hpPct
                        + "%)");
        list.add(
                "MP: "
                        + ValueFormat.format((long) env.mp)
                        + "/"
                        + ValueFormat.format((long) env.maxMp)
                        + " ("
                        + mpPct
                        + "%)");

        list.add("SĐ: " + ValueFormat.format((long) env.damage));
        list.add("G: " + ValueFormat.format((long) env.gold));

        // Either branch adds two lines, so a non-empty list always has eight entries, matching its
        // initial capacity.
        if (!env.gemMode) {
            long tlPct = env.tlCurrent * 100L / env.tlMax;
            list.add(
                    "TL: "
                            + ValueFormat.format((long) env.tlCurrent)
                            + "/"
                            + ValueFormat.format((long) env.tlMax)
                            + " ("
                            + tlPct
                            + "%)");
            list.add("From " + Options.signature + " With Love <3");
        } else {
            list.add("Vàng: " + ValueFormat.format(env.yellow));
            list.add("Ngọc: " + ValueFormat.format((long) env.gem)
                    + " - " + "Hồng Ngọc: " + ValueFormat.format((long) env.redGem));
        }

        return list;
    }
}
