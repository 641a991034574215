package mod.hud;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;
import game.NumberFormatter;
import game.TextLayout;
import game.Graphics;
import mod.ZoneState;

import java.util.ArrayList;
import java.util.List;

public class ZoneInfoRenderer {

    public static void draw(Graphics g) {
        if (ZoneState.playerInfoOn)
            drawLines(g, ClientConfig.masterZone(), "Sư phụ:", 1);
        // Disciple lines need the master zone active and flushing on; with player info shown they
        // start at half the player offset, otherwise at x=1.
        if (ZoneState.zoneEnabled && ClientConfig.masterZone().active && Flusher.flushOn) {
            drawLines(g, ClientConfig.discipleZone(), "Đệ tử:",
                    ZoneState.playerInfoOn ? (ZoneHolder.zoneState.playerOffset / 2) : 1);
        }
    }

    private static void drawLines(Graphics g, ClientConfig zone, String title, int x) {
        List lines = buildLines(zone);
        // Title sits at y=100; each line is 10 px lower, starting at 110.
        TextLayout.primary.drawLabel(g, title, x, 100, TextLayout.font, TextLayout.color);
        for (int i = 0; i < lines.size(); i++) {
            TextLayout.primary.drawLabel(g, (String) lines.get(i),
                    x, 110 + (i * 10), TextLayout.font, TextLayout.color);
        }
    }

    public static List buildLines(ClientConfig zone) {
        List lines = new ArrayList(8);
        // A zero or negative max HP yields an empty list, so only the title is drawn.
        if (zone.maxHp <= 0)
            return lines;
        lines.add("SM: " + NumberFormatter.format(zone.smValue));
        lines.add("TN: " + NumberFormatter.format(zone.tnValue));
        // 100L widens to long before multiplying, so HP times 100 cannot overflow int; division
        // truncates, e.g. 999/1000 gives 99%.
        long hpPercent = (zone.hp * 100L) / zone.maxHp;
        long mpPercent = (zone.mp * 100L) / zone.maxMp;
        lines.add("HP: " + NumberFormatter.format((long) zone.hp)
                + "/" + NumberFormatter.format((long) zone.maxHp)
                + " (" + hpPercent + "%)");
        lines.add("MP: " + NumberFormatter.format((long) zone.mp)
                + "/" + NumberFormatter.format((long) zone.maxMp)
                + " (" + mpPercent + "%)");
        lines.add("SĐ: " + NumberFormatter.format((long) zone.sdValue));
        lines.add("G: " + NumberFormatter.format((long) zone.gold));
        // goldMode swaps the TL line and tagline for currency lines.
        if (!zone.goldMode) {
            long tlPercent = (zone.tlCurrent * 100L) / zone.tlMax;
            lines.add("TL: " + NumberFormatter.format((long) zone.tlCurrent)
                    + "/" + NumberFormatter.format((long) zone.tlMax)
                    + " (" + tlPercent + "%)");
            lines.add("From " + ZoneState.zoneName + " With Love <3");
        } else {
            lines.add("Vàng: " + NumberFormatter.format(zone.vang));
            lines.add("Ngọc: " + NumberFormatter.format((long) zone.ngoc)
                    + " - Hồng Ngọc: " + NumberFormatter.format((long) zone.hongNgoc));
        }
        return lines;
    }
}
