/*
 * Records boss-appearance chat messages in one lazily created instance and draws them as an
 * on-screen alert list. addEntry turns a message into a name and location through parseMessage,
 * stamps it with Clock.now() and keeps at most 50 entries, dropping the oldest. drawEntries shows
 * the newest five with the time since each appeared, then scans loaded mobs whose name occurs in
 * an entry key, optionally showing their hp and a line from the player. clears drops the instance
 * so the next getInstance builds a fresh one.
 */
package e.mod.Preferences;

import app.core2.Character;
import app.core2.DrawContext;
import e.game.Entity;
import e.game.GameFont;
import e.game.Util;
import e.game.World;
import e.game.TimeFormatter;
import e.mod.Clock;
import e.ui.Screen;
import e.Static;

import java.util.ArrayList;
import java.util.List;

// Boss alert config
public class BossConfig {

   private static BossConfig instance = null;

   static {
      Static.regClass(16);
      cinitclone();
   }

   public static BossConfig getInstance() {
      if (instance == null)
         instance = new BossConfig();
      return instance;
   }

   // Vars
   public List entries = new ArrayList<>();
   public boolean hunt, tia, showChatLog;
   public String lastMessage;

   private BossConfig() {

   }

   public void drawEntries(DrawContext g) {
      int x = Screen.width, y = Screen.height / 5;
      int size = entries.size();
      // With 8 entries start is 3, so indices 3 to 7 are drawn in rows 0 to 4, right-aligned at
      // the screen edge.
      int start = size <= 5 ? 0 : size - 5;

      int line = 0;

      // Entries
      for (int i = start; i < size; i++) {
         BossEntry entry = (BossEntry) entries.get(i);

         // Time format
         long sec = (Clock.now() - entry.timestamp) / 1000;
         int secs = (int) sec;

         // Time since the boss appeared
         String s = entry.key + " - "
                 + entry.value + " - "
                 + TimeFormatter.format(secs) + " trước";
         // Rows whose location part matches Character.SPECIAL, ignoring case, are drawn in the
         // highlight font.
         boolean boss = entry.value.equalsIgnoreCase(Character.SPECIAL);
         (boss ? GameFont.highlight : GameFont.normal)
                 .drawString(g, s, x, y + (i - start) * 10, GameFont.alignRight, GameFont.textStyle);
      }

      // Listed bosses that are currently loaded
      int yold = World.mobs.size() - 1;
      for (int k = yold; k >= 0; k--) {
         Entity ctx = (Entity) World.mobs.get(k);
         if (ctx != null) {
            if (hasEntry(ctx.name)) {
               if (showChatLog) {
                  String s = ctx.name + ": " + Util.formatNumber((long) ctx.hp) + "/" + Util.formatNumber((long) ctx.maxHp);
                  GameFont.highlight.drawString(g, s, x / 2, line * 10,
                          GameFont.alignCenter, GameFont.textStyle);
               }

               // Mark the boss relative to the player
               if (tia) {
                  g.setColor(0xd80000);
                  g.drawLine(Entity.getPlayer().x - World.cameraX, Entity.getPlayer().y - World.cameraY + 1,
                          ctx.x - World.cameraX, ctx.y - World.cameraY);
               }

               // The counter advances for every matching mob even when hp text is hidden, so it
               // also counts matches.
               line++;
            }
         }
      }
   }

   private boolean hasEntry(String s) {
      for (int i = 0; i < entries.size(); i++) {
         // Matches when any stored name contains the mob name, not only on equality.
         if (((BossEntry) entries.get(i)).key.contains(s))
            return true;
      }
      return false;
   }

   public void addEntry(String s) {
      String[] split = parseMessage(s);
      entries.add(new BossEntry(split[0], split[1], Clock.now()));
      // Caps the list at 50 by removing the oldest entry.
      if (entries.size() > 50)
         entries.remove(0);
   }

   public String[] parseMessage(String s) {
      // Appear message
      String splitWith = " vừa xuất hiện tại ";
      String endWith = "nobodyhere";
      String startWith = "boss ";
      if (s.toLowerCase().contains("muncul di")) {
         splitWith = " muncul di ";
      } else if (s.toLowerCase().contains("appear")) {
         splitWith = " appear at ";
      }

      // The appended marker gives the location a known end. For "Boss X appear at Y", name spans 5
      // to 6 ("X") and the location spans 17 to 18 ("Y").
      s += endWith;

      // Parse boss name
      int bus = s.toLowerCase().indexOf(startWith);
      bus += startWith.length();

      int eus = s.toLowerCase().indexOf(splitWith);
      String name = s.substring(bus, eus);

      // Parse location
      bus = eus + splitWith.length();
      eus = s.toLowerCase().indexOf(endWith);
      String loc = s.substring(bus, eus);

      return new String[]{name, loc};
   }

   public static void cinitclone() {}

   /**
    * Only the reference is dropped; the old instance's entries go with it.
    */
   public static void clears() {
       instance = null;
   }
}
