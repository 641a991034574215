/*
 * Records boss announcement lines as timed name/location entries and draws them each frame. record
 * parses a line with parseBoss, stamps it with the current time and keeps only the newest 50
 * entries. draw lists the newest five entries with their age. Then, for each boss in
 * BossState.bosses whose name appears in a recorded entry key, it draws, depending on two flags,
 * that boss's hp text and a red line from the player to it. getInstance creates one shared
 * instance lazily, and clears drops it.
 */
package mod.talleLor;

import c.media.Environment;
import c.media.BossTypes;
import game.NumberFormatter;
import c.base.BossState;
import c.base.Style;
import c.game.Graphics;
import c.core.Settings;
import c.display.Screen;
import c.game.TimeFormat;
import c.mod.bossnotice.TimedEntry;

import java.util.ArrayList;
import java.util.List;

import unnamed.Static;

public class BossConfig {
    /**
     * Set to null by clears, so the next getInstance call builds a fresh object with empty entries
     * and false flags.
     */
    private static BossConfig instance;

    public List entries = new ArrayList();
    public boolean enabled;
    public boolean showOnScreen;
    public boolean logToChat;
    public String lastLine;

    public static BossConfig getInstance() {
        if (instance == null) instance = new BossConfig();
        return instance;
    }

    private BossConfig() {}

    public void draw(Graphics g) {
        int left   = Screen.panelX;
        int startY = Screen.panelHeight / 5;

        int count = entries.size();
        // With 8 entries, start is 3, and indexes 3 to 7 are drawn at startY, startY+10, up to
        // startY+40.
        int start = count <= 5 ? 0 : count - 5;
        for (int i = start; i < count; i++) {
            TimedEntry e = (TimedEntry) entries.get(i);
            // Age in whole seconds, truncated: an entry recorded 2500 ms ago shows 2.
            int secs = (int) ((Settings.now() - e.timeMillis) / 1000L);
            String text = e.key + " - " + e.value + " - " + TimeFormat.format(secs) + " trước";
            Style style = e.value.equalsIgnoreCase(BossTypes.SPECIAL)
                    ? Style.highlight : Style.normal;
            style.draw(g, text, left, startY + (i - start) * 10,
                    Style.shadow, Style.lineGap);
        }

        int nearby = 0;
        for (int i = BossState.bosses.size() - 1; i >= 0; i--) {
            Environment p = (Environment) BossState.bosses.get(i);
            // A boss counts only if its name is a substring of some recorded entry key.
            if (p == null || !containsBoss(p.name)) continue;
            if (logToChat) {
                String text = p.name + ": "
                        + NumberFormatter.format((long) p.hp) + "/" + NumberFormatter.format((long) p.maxHp);
                Style.highlight.draw(g, text, left / 2, nearby * 10,
                        Style.alertShadow, Style.lineGap);
            }
            if (showOnScreen) {
                // Both ends subtract the same BossState offsets to get screen coordinates. The
                // player end sits one pixel lower.
                g.setColor(0xD80000);
                g.drawLine(Environment.getPlayer().x - BossState.offsetX,
                           Environment.getPlayer().y - BossState.offsetY + 1,
                           p.x - BossState.offsetX,
                           p.y - BossState.offsetY);
            }
            nearby++;
        }
    }

    private boolean containsBoss(String name) {
        for (int i = 0; i < entries.size(); i++)
            if (((TimedEntry) entries.get(i)).key.contains(name))
                return true;
        return false;
    }

    public void record(String line) {
        String[] parts = parseBoss(line);
        entries.add(new TimedEntry(parts[0], parts[1], Settings.now()));
        // Once the list passes 50 entries, the oldest is removed, so the list never holds more
        // than 50.
        if (entries.size() > 50) entries.remove(0);
    }

    // Splits a boss announcement into { name, location }; the third tag is an end marker appended to the line.
    public String[] parseBoss(String line) {
        String[] tags;
        if (line.toLowerCase().contains("muncul di"))
            tags = new String[] { "boss ", " muncul di ", "janedoe" };
        else if (line.toLowerCase().contains("appear"))
            tags = new String[] { "boss ", " appear at ", "janedoe" };
        else tags = new String[] { "boss ", " vừa xuất hiện tại ", "janedoe" };

        // Example: "Boss Golem appear at Cave" gives e = 10, name "Golem", and loc runs from index
        // 21 up to the marker at index 25, giving "Cave". If "boss " or the middle tag is absent,
        // indexOf returns -1 and substring throws.
        String buf = line + tags[2];
        int s = buf.toLowerCase().indexOf(tags[0]);
        int e = buf.toLowerCase().indexOf(tags[1]);
        String name = buf.substring(s + tags[0].length(), e);
        String loc  = buf.substring(tags[1].length() + e, buf.toLowerCase().indexOf(tags[2]));
        return new String[] { name, loc };
    }

    public static void clears() { instance = null; }

    public static void cinitclone() {

    }

    static {
        // Runs once when the class loads, before any getInstance call.
        Static.regClass(16);
        cinitclone();
    }
}
