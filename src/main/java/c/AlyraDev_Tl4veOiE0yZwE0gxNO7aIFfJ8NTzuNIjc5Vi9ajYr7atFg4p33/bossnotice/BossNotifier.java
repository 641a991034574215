package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.media.BossTypes;
import c.base.Numbers;
import c.base.BossState;
import c.base.Style;
import c.game.Graphics;
import c.media.Environment;
import c.core.Settings;
import c.display.Screen;
import c.Static;
import c.mod.bossnotice.TimedEntry;

import java.util.ArrayList;
import java.util.List;

public class BossNotifier {
  public List notices = new ArrayList();
  public boolean enabled;
  public boolean alertMode;
  public boolean showTimes;
  public String lastMessage;
  private static BossNotifier instance;

  static {
    Static.regClass(16);
    cinitclone();
  }

  public static BossNotifier getInstance() {
    if (instance == null) instance = new BossNotifier();
    return instance;
  }

  private BossNotifier() {}

  public void draw(Graphics g) {
    int x = Screen.panelX;
    int y = Screen.panelHeight / 5;
    int total = notices.size();
    // Only the newest five are drawn, e.g. 8 notices gives start 3 and draws indices 3 to 7.
    int start = (total <= 5) ? 0 : total - 5;
    for (int i = start; i < total; i++) {
      TimedEntry notice = (TimedEntry) notices.get(i);
      int elapsedMin = (int) ((Settings.now() - notice.timeMillis) / 1000L);
      String timeStr = Durations.formatDuration(elapsedMin);
      String text = notice.key + " - " + notice.value + " - " + timeStr + " trước";
      Style style =
          notice.value.equalsIgnoreCase(BossTypes.SPECIAL)
              ? Style.highlight
              : Style.normal;
      style.draw(
          g,
          text,
          x,
          y + (i - start) * 10,
          Style.shadow,
          Style.lineGap);
    }

    int line = 0;
    for (int j = BossState.bosses.size() - 1; j >= 0; j--) {
      Environment monster = (Environment) BossState.bosses.get(j);
      if (monster != null && containsName(monster.name)) {
        if (showTimes) {
          String hpStr =
              monster.name
                  + ": "
                  + Numbers.format((long) monster.hp)
                  + "/"
                  + Numbers.format((long) monster.maxHp);
          Style.highlight.draw(
              g,
              hpStr,
              x / 2,
              line * 10,
              Style.alertShadow,
              Style.lineGap);
        }

        if (alertMode) {
          g.setColor(14155776);
          g.drawLine(
              Environment.getPlayer().x - BossState.offsetX,
              Environment.getPlayer().y - BossState.offsetY + 1,
              monster.x - BossState.offsetX,
              monster.y - BossState.offsetY);
        }
        // Counts only matched bosses, so their HP rows stack from the top even when showTimes is
        // off.
        line++;
      }
    }
  }

  private boolean containsName(String name) {
    for (int i = 0; i < notices.size(); i++) {
      // Substring match, so a notice naming "Big Kraken" also matches a monster named "Kraken".
      if (((TimedEntry) notices.get(i)).key.contains(name)) return true;
    }
    return false;
  }

  public void add(String msg) {
    String[] parts = parseMessage(msg);
    String bossName = parts[0];
    String location = parts[1];
    long time = Settings.now();
    notices.add(new TimedEntry(bossName, location, time));
    // Keeps at most 50 notices by dropping the oldest first.
    if (notices.size() > 50) notices.remove(0);
  }

  public String[] parseMessage(String s) {
    String[] prefs;
    // The phrase that separates boss from location depends on which keyword the message contains.
    if (s.toLowerCase().contains("muncul di")) {
      prefs = new String[] {"boss ", " muncul di ", "endmarkx"};
    } else if (s.toLowerCase().contains("appear")) {
      prefs = new String[] {"boss ", " appear at ", "endmarkx"};
    } else {
      prefs = new String[] {"boss ", " vừa xuất hiện tại ", "endmarkx"};
    }

    // An end marker is appended so the location runs to the end of the message.
    String text = s + prefs[2];
    int bossStart = text.toLowerCase().indexOf(prefs[0]);
    int locStart = text.toLowerCase().indexOf(prefs[1]);
    // Indices come from the lowercased text but the substrings are cut from the original, so names
    // keep their case. With "Boss Kraken appear at Forest", bossName is "Kraken" and location is
    // "Forest".
    String bossName = text.substring(bossStart + prefs[0].length(), locStart);
    String location =
        text.substring(locStart + prefs[1].length(), text.toLowerCase().indexOf(prefs[2]));
    return new String[] {bossName, location};
  }

  public static void cinitclone() {}

  /**
   * The next getInstance call builds a fresh notifier with an empty notice list.
   */
  public static void clears() {
    instance = null;
  }
}
