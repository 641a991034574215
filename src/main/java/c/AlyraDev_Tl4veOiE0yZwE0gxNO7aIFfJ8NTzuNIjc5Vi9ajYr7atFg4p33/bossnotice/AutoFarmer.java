package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.media.BossTypes;
import c.game.TimeFormat;
import c.game.Inventory;
import c.game.Player;
import c.game.ItemEntry;
import c.media.Tuple3;
import c.media.Signal;
import c.game.Render;
import c.game.PacketWriter;
import c.game.Edge;
import c.game.Graphics;
import c.media.Environment;
import c.client.GameClient;
import c.gui.GameWindow;
import c.mod.bossnotice.ItemHelper;
import c.mod.bossnotice.Notice;
import c.Static;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Background loop driven by a small state machine: 0 farming, 1 bag full and heading to sell, 2
 * selling or buying in town, 3 done and heading back, 4 heading to buy. It polls once per second
 * while GameClient.autoUpSet is set.
 */
public class AutoFarmer implements Runnable {
   private static AutoFarmer instance;
   public int state = 0;
   public boolean inTown;
   public boolean pendingTrade;
   public long lastActionTime;
   public boolean bagFull;
   public static int primaryCount;
   public static int secondaryCount;
   public static int minItemCount;
   private static long expireTimeMillis;
   private static long remainingMinutes;

   public static AutoFarmer getInstance() {
      if (instance == null) {
         instance = new AutoFarmer();
      }
      return instance;
   }

   /**
    * Parses only while GameClient.failed is set, and uses the first match in the text. The time is
    * read in the system default zone. If nothing matches, the previous expiry is kept. Digits that
    * fit the pattern but not the calendar, such as a month of 13, make parse throw.
    */
   public static void parseExpireTime(String text) {
      if(GameClient.failed){
         Pattern pattern = Pattern.compile("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}");
         Matcher matcher = pattern.matcher(text);
         if (matcher.find()) {
            String raw = matcher.group();

            expireTimeMillis = LocalDateTime
                    .parse(raw, DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli();
         }
      }
   }
   public void drawInfo(Graphics g) {
      int y = 0;
      // Used slots are total slots minus the null entries.
      int count = getEdgeCount() - countFreeSlots();
      // Each line sits 10 px below the previous one, starting at y 0.
      Render.textDrawer.drawText(g, "Hành trang: " + count + "/" + getEdgeCount(), GameWindow.width / 2, y++ * 10, Render.color, Render.font);
      Render.textDrawer.drawText(g, "TDLT Còn: " + getItemMinutesLeft() + " phút", GameWindow.width / 2, y++ * 10, Render.color, Render.font);
      if (expireTimeMillis > 0) {
         long remainingMs = expireTimeMillis - System.currentTimeMillis();
         // Goes negative once the expiry has passed.
         int secondsLeft = (int) (remainingMs / 1000);
         Render.textDrawer.drawText(g, "Còn lại: " + TimeFormat.format(secondsLeft), GameWindow.width / 2, y++ * 10, Render.color, Render.font);
      }
      y++;
      for (int i = 0; i < Environment.getState().bagItems.length; i++) {
         Edge ui = Environment.getState().bagItems[i];
         if (ui != null && ui.isOpen() && (ui.isPrimary() || ui.isSecondary())) {
            Render.lineDrawer.drawText(g, describeEdge(ui), GameWindow.width / 2, y++ * 10, Render.color, Render.font);
         }
      }
   }

   private int countFreeSlots() {
      int freeSlots = 0;
      for (int i = 0; i < Environment.getState().bagItems.length; i++) {
         if (Environment.getState().bagItems[i] == null) {
            freeSlots++;
         }
      }
      return freeSlots;
   }

   public int getEdgeCount() {
      return Environment.getState().bagItems.length;
   }

   public void useEdges() {
      // Disabled entries are sent regardless of flags. Open entries are sent only if they are none
      // of primary, secondary or special.
      for (int i = Environment.getState().bagItems.length - 1; i >= 0; i--) {
         Edge ui = Environment.getState().bagItems[i];
         if (ui != null && ((ui.isOpen() && !ui.isPrimary() && !ui.isSecondary() && !ui.isSpecial()) || ui.isDisabled())) {
            PacketWriter.getInstance().send((byte)0, (byte)1, (short)i);
            PacketWriter.getInstance().send((byte)1, (byte)1, (short)i);
            GameClient.flushNotices();
         }
      }
   }

   /**
    * Returns the first entry whose def.id is 16, or null. def is dereferenced without a null
    * check.
    */
   public ItemEntry findHealthPotion() {
      for (int i = 0; i < Player.quests.size(); i++) {
         ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
         if (eq == null
                 || eq.def.id != 16) {
            continue;
         }

         return eq;
      }

      return null;
   }

   public ItemEntry findManaPotion() {
      for (int i = 0; i < Player.quests.size(); i++) {
         ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
         if (eq == null
                 || eq.def.id != 7) {
            continue;
         }

         return eq;
      }

      return null;
   }

   public ItemEntry findFoodItem() {
      for (int i = 0; i < Player.quests.size(); i++) {
         ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
         if (eq == null
                 || eq.def.id != 8) {
            continue;
         }

         return eq;
      }

      return null;
   }

   public ItemEntry findMedicineItem() {
      for (int i = 0; i < Player.quests.size(); i++) {
         ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
         if (eq == null
                 || eq.def.id != 9) {
            continue;
         }

         return eq;
      }

      return null;
   }

   public ItemEntry findSpecialItem() {
      for (int i = 0; i < Player.quests.size(); i++) {
         ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
         if (eq == null
                 || eq.def.id != 39) {
            continue;
         }

         return eq;
      }

      return null;
   }

   @Override
   public void run() {
      // The flag is read once per pass, so stopping can take up to one extra sleep of about a
      // second.
      while(GameClient.autoUpSet) {
         if (GameClient.walking) {
            try {
               // Sell maps. The bag-full branch sends the player here with showNotice(24 +
               // bossTier).
               if (BossTypes.mapId == 24 || BossTypes.mapId == 25 || BossTypes.mapId == 26) {
                  if(state == 1) {
                     ItemEntry item = findHealthPotion();

                     if (item != null) {
                        int itemCount = ItemHelper.chebyshevDistance(Environment.getState().x, Environment.getState().y, item.getSlot(), item.getAmount());
                        // While more than 100 matches remain, the item is only queued as
                        // pendingItem. State stays 1 and the check is retried on the next pass.
                        if (itemCount > 100) {
                           Environment.getState().pendingItem = new Tuple3(item.getSlot(), item.getAmount());
                           GameClient.flushNotices();
                        } else {
                           this.state = 2;
                           this.inTown = true;
                           PacketWriter.getInstance().sendUse(item.def.id);
                           PacketWriter.getInstance().sendUse(item.def.id);
                           GameClient.flushNotices();
                           GameClient.flushNotices();
                        }
                     }
                  }
                  if (state == 2) {
                     useEdges();
                     inTown = false;
                     this.state = 3;
                     Player.chat.showMessage("Bán xong rồi, quay lại map thôi!", 0);
                     GameClient.retryCount = true;
                  }
               } else if (this.state != 0 && (BossTypes.mapId == 0 || BossTypes.mapId == 7 || BossTypes.mapId == 14 ||
                       BossTypes.mapId == 5 || BossTypes.mapId == 13 || BossTypes.mapId == 20)) {
                  ItemEntry itemEntry;
                  if (this.state == 4) {
                     // Level 11 and up uses item 39. Lower levels pick by running: 0, 1, or
                     // anything else.
                     if(Environment.getState().player != null && Environment.getState().player.level >= 11){
                        itemEntry = findSpecialItem();
                     }else{
                        int i = Environment.getState().running;
                        if(i == 0){
                           itemEntry = findManaPotion();
                        }else if(i == 1){
                           itemEntry = findFoodItem();
                        }else{
                           itemEntry = findMedicineItem();
                        }
                     }
                     if(itemEntry != null){
                        int itemCount = ItemHelper.chebyshevDistance(Environment.getState().x, Environment.getState().y, itemEntry.getSlot(), itemEntry.getAmount());
                        if (itemCount > 100) {
                           Environment.getState().pendingItem = new Tuple3(itemEntry.getSlot(), itemEntry.getAmount());
                           GameClient.flushNotices();
                        } else {
                           this.state = 2;
                           this.pendingTrade = true;
                           PacketWriter.getInstance().sendUse(itemEntry.def.id);
                           GameClient.flushNotices();
                           PacketWriter.getInstance().send((short)itemEntry.def.id, (byte)0);
                           GameClient.flushNotices();
                           GameClient.flushNotices();
                           GameClient.flushNotices();
                        }
                     }
                  }

                  if (this.state == 2) {
                     // If item 4387 is still missing, the key is pressed again and four packets
                     // are sent one second apart. This blocks the loop for about four seconds.
                     GameWindow.getInput().leyPressed(-22);
                     if (!Inventory.hasItem(4387)) {
                        GameWindow.getInput().leyPressed(-22);
                        for(int i = 0; i < 4; i++){
                           PacketWriter.getInstance().send((byte)1, 1524, -1);
                           GameClient.sleep(1000L);
                        }
                     }

                     this.pendingTrade = false;
                     this.state = 3;
                     Player.chat.showMessage("Mua xong rồi, quay lại map thôi!", 0);
                     GameClient.retryCount = true;
                  }
               } else if (Environment.getState().hp <= 0) {
                  this.state = 3;
                  GameClient.retryCount = true;
                  Player.sellMode = false;
                  Player.buyMode = false;
                  GameClient.getPlayer().walking = false;
               } else if (!GameClient.offline && !Notice.getInstance().available) {
                  GameClient.retryCount = true;
                  // With no free slot, farming stops and a sell trip starts. For example, bossTier
                  // 1 gives notice 25, one of the sell maps.
                  if (countFreeSlots() <= 0) {
                     Player.chat.showMessage("Đi bán đồ nào, full hành trang rồi!", 0);
                     Player.sellMode = false;
                     Player.buyMode = false;
                     GameClient.retryCount = false;
                     GameClient.getPlayer().walking = false;
                     Notifier.getInstance().showNotice(24 + BossTypes.bossTier);
                     this.state = 1;
                  } else if (this.state == 3) {
                     Player.chat.showMessage("Tiếp tục phang quái!", 0);
                     GameClient.flushNotices();
                     GameClient.flushNotices();
                     Player.sellMode = true;
                     Player.buyMode = true;
                     GameClient.getPlayer().walking = true;
                     this.state = 0;
                     this.lastActionTime = GameClient.now();
                     this.bagFull = true;
                  } else if (this.state == 0) {
                     // Runs at most once per 15 s and only while bagFull is set. bagFull is
                     // cleared afterwards, so updateBagFullFlag must set it again before the next
                     // send.
                     if (ItemHelper.hasElapsed(this.lastActionTime, 15000L) && this.bagFull) {
                        this.lastActionTime = GameClient.now();
                        if (primaryCount == 1) {
                           PacketWriter.getInstance().sendSlot(-1);
                        } else if (primaryCount == 2) {
                           PacketWriter.getInstance().sendSlot(secondaryCount);
                        }

                        this.bagFull = false;
                     }

                     checkPurchaseNeeded();
                     // A minItemCount of -1 turns off re-arming, so after the first send no
                     // further slot packets go out until state 3 sets bagFull again.
                     if (minItemCount != -1) {
                        updateBagFullFlag();
                     }
                  }
               }
            } catch (Exception e) {
            }

         }
         GameClient.sleep(1000L);
      }
   }

   /**
    * Counts bossList entries with positive weight. The count must exceed minItemCount strictly:
    * with minItemCount 2, three entries are needed.
    */
   public void updateBagFullFlag() {
      if (!this.bagFull) {
         int count = 0;

         for (int i = Player.bossList.size() - 1; i >= 0; i--) {
            Environment state = (Environment)Player.bossList.get(i);
            if (state.weight > 0) {
               count++;
            }
         }

         if (count > minItemCount) {
            this.bagFull = true;
         }
      }

   }

   /**
    * Both branches require item 4387 to be absent or below 2. With more than 5 minutes left and
    * item 521 equipped, the local actions run. At 5 minutes or less, farming stops and a buy trip
    * starts in state 4.
    */
   public void checkPurchaseNeeded() {
      Inventory item = Inventory.getItem(4387);
      if ((item == null || item.count < 2 || !Inventory.hasItem(4387))
              && this.getItemMinutesLeft() > 5
              && ItemHelper.hasItem(521)
      ) {
         // enough minutes left and item 521 is equipped
         ItemHelper.tryUseTdltOnCooldown();
         GameClient.sleep(500L);
         ItemHelper.tryUseTdlt();
      } else if ((item == null || item.count < 2 || !Inventory.hasItem(4387))
              && this.getItemMinutesLeft() <= 5) {
         Player.chat.showMessage("Đi mua tdlt thôi!", 0);
         Player.sellMode = false;
         Player.buyMode = false;
         GameClient.retryCount = false;
         GameClient.getPlayer().walking = false;
         // Level 11 and up chooses the shop by running. Lower levels choose by bossTier.
         if(Environment.getState().player != null && Environment.getState().player.level >= 11){
            int i = Environment.getState().running;
            if(i == 0){
               Notifier.getInstance().showNotice(0);
            }else if(i == 1){
               Notifier.getInstance().showNotice(7);
            }else{
               Notifier.getInstance().showNotice(14);
            }
         }else{
            if(BossTypes.bossTier == 0)
               Notifier.getInstance().showNotice(5);
            else if(BossTypes.bossTier == 1)
               Notifier.getInstance().showNotice(13);
            else Notifier.getInstance().showNotice(20);
         }
         this.state = 4;
      }
   }

   /**
    * Only the first equipped entry of type 521 is read, and only its first effect of kind 1.
    * Returns 0 if there is no such entry, its effects are null, or it has no kind 1 effect.
    */
   public int getItemMinutesLeft() {
      Edge[] uis = Environment.getState().bagItems;

      int minutes = 0;
      for (Edge ui : uis) {
         if (ui == null || ui.type.id != 521) {
            continue;
         }
         if (ui.effects == null) {
            return minutes;
         }
         for (int i = 0; i < ui.effects.length; i++) {
            Signal e = ui.effects[i];
            if (e == null) {
               continue;
            }
            switch (e.type.id) {
               case 1:
                  minutes += e.millis;
                  return minutes;
               default:
                  continue;
            }
         }
         return minutes;
      }
      return minutes;
   }

   /**
    * Kind 107 appends a star count and kinds 127 to 135 append the effect name. Every other kind
    * adds nothing.
    */
   public String describeEdge(Edge ui) {
      StringBuilder sb = new StringBuilder(ui.type.name);
      if (ui.effects != null) {
         for (int i = 0; i < ui.effects.length; i++) {
            Signal e = ui.effects[i];
            if (e == null) continue;
            switch (e.type.id) {
               case 107:
                  sb.append(" - ").append(e.millis).append(" sao");
                  break;
               case 127:
               case 128:
               case 129:
               case 130:
               case 131:
               case 132:
               case 133:
               case 134:
               case 135:
                  sb.append(" - ").append(e.type.name);
                  break;
            }
         }
      }
      return sb.toString();
   }

   static {
      Static.regClass(22);
      cinitclone();
   }

   public static void cinitclone() {
   }

   /**
    * Only the static fields are reset. A loop already running keeps its own instance, and the next
    * getInstance builds a new one.
    */
   public static void clears() {
      instance = null;
      primaryCount = 0;
      secondaryCount = 0;
      minItemCount = 0;
      expireTimeMillis = 0;
      remainingMinutes = 0;
   }
}
