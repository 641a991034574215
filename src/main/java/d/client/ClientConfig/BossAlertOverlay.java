/*
 * Keeps a capped log of boss-appearance messages and draws it on screen each frame. addEntry
 * splits a message in one of three languages into a boss name and a location, stamps it with the
 * current time and appends it. draw lists the five newest entries with their elapsed time. It then
 * handles each boss in BossState.bosses whose name occurs in a logged name, optionally drawing its
 * HP and a red line from the player to it. One shared instance holds this state, and clears drops
 * it.
 */
package d.client.ClientConfig;

import d.core.GameState;
import d.game.NumberText;
import c.base.BossState;
import c.media.Environment;
import c.base.Style;
import c.core.Settings;
import c.display.Screen;
import c.mod.bossnotice.ItemHelper;
import d.core.Canvas2;
import d.Static;

import java.util.ArrayList;
import java.util.List;

public class BossAlertOverlay {
    private static BossAlertOverlay instance;

    public List entries;

    public boolean active;

    public boolean showCoords;

    public boolean alertActive;

    public String header;

    static {
        Static.regClass(16);
        cinitclone();
    }

    public static BossAlertOverlay getInstance() {
        // The instance is created lazily here, so after clears the next call builds a fresh one
        // with an empty log.
        if (instance == null) {
            instance = new BossAlertOverlay();
        }
        return instance;
    }

    // private constructor for singleton
    private BossAlertOverlay() {
        entries = new ArrayList();
    }

    public void draw(Canvas2 canvas) {

        int baseX = Screen.panelX;
        int baseY = Screen.panelHeight / 5;

        int size = entries.size();

        // Draw detection text
        int startIndex = (size <= 5) ? 0 : (size - 5);
        for (int idx = startIndex; idx < size; idx++) {
            BossEntry entry = (BossEntry) entries.get(idx);

            // Both times are in milliseconds, so dividing by 1000 gives whole seconds for
            // formatDuration.
            int timeAgo = (int) ((Settings.now() - entry.timeMillis) / 1000);
            String info = entry.key + " - " + entry.value + " - " + ItemHelper.formatDuration(timeAgo) + " trước";

            Style textStyle;
            if (entry.value.equalsIgnoreCase(GameState.SPECIAL)) {
                textStyle = Style.highlight;
            } else {
                textStyle = Style.normal;
            }
            textStyle.draw(canvas, info,
                    baseX,
                    baseY + ((idx - startIndex) * 10),
                    Style.shadow,
                    Style.lineGap);
        }

        int drawIndex = 0;
        // Bosses are walked from last to first, and drawIndex counts only matched bosses, so their
        // HP rows stack from the top without gaps.
        for (int i = BossState.bosses.size() - 1; i >= 0; i--) {
            Environment session =
                    (Environment) BossState.bosses.get(i);

            if (session != null && hasEntry(session.name)) {
                // Draw HP text
                if (showCoords) {
                    String hpInfo = session.name + ": "
                            + NumberText.format(session.hp)
                            + "/"
                            + NumberText.format(session.maxHp);
                    Style.highlight.draw(canvas, hpInfo,
                            baseX / 2,
                            drawIndex * 10,
                            Style.alertShadow,
                            Style.lineGap);
                }

                // Draw boss detection line
                if (alertActive) {
                    canvas.setColor(0xD80000);
                    // Subtracting BossState.offsetX and offsetY turns the player's and boss's
                    // coordinates into the same screen space for the line.
                    canvas.drawLine(
                            Environment.getPlayer().x - BossState.offsetX,
                            Environment.getPlayer().y - BossState.offsetY + 1,
                            session.x - BossState.offsetX,
                            session.y - BossState.offsetY);
                }

                drawIndex++;
            }
        }
    }

    private boolean hasEntry(String searchName) {
        for (int i = 0; i < entries.size(); i++) {
            BossEntry entry = (BossEntry) entries.get(i);
            // The match is a substring test, so a logged key such as "X Lord" also matches a boss
            // named "X".
            if (entry.key.contains(searchName)) {
                return true;
            }
        }
        return false;
    }

    public void addEntry(String input) {
        String[] parsed = parseLine(input);
        entries.add(new BossEntry(parsed[0], parsed[1], Settings.now()));

        // Once the log passes 50 entries, the oldest entry at index 0 is dropped, which keeps the
        // list at 50 at most.
        if (entries.size() > 50) {
            entries.remove(0);
        }
    }

    public String[] parseLine(String input) {
        String[] patterns;

        // Detect language
        if (input.toLowerCase().contains("muncul di")) {
            // Indonesian
            patterns = new String[] { "boss ", " muncul di ", "zelkorvin" };
        } else if (input.toLowerCase().contains("appear")) {
            // English
            patterns = new String[] { "boss ", " appear at ", "zelkorvin" };
        } else {
            // Vietnamese
            patterns = new String[] { "boss ", " vừa xuất hiện tại ", "zelkorvin" };
        }

        // The sentinel is appended so that the location always has an end marker. For "Boss X
        // appear at Y", the test line is "Boss X appear at Yzelkorvin", which yields "X" and "Y".
        String testLine = input + patterns[2];
        int bossIdx = testLine.toLowerCase().indexOf(patterns[0]);
        int locationIdx = testLine.toLowerCase().indexOf(patterns[1]);

        // If the location phrase is absent, locationIdx is -1 and substring throws.
        String bossName = testLine.substring(bossIdx + patterns[0].length(), locationIdx);
        String location = testLine.substring(locationIdx + patterns[1].length(), testLine.toLowerCase().indexOf(patterns[2]));

        return new String[] { bossName, location };
    }

    public static void cinitclone() {

    }

    public static void clears() {
        instance = null;
    }
}
