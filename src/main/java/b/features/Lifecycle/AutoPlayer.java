/*
 * Runs a once-per-second automation loop that switches between farming, selling at one map group
 * and buying at another, driven by the int state on the single shared instance. The loop runs only
 * while Session.autoUpSet is set and acts only while Session.walking is set. State 1 leads to the
 * selling maps 24 to 26, and state 4 leads to the buying maps. In both, a quest entry's position
 * is approached until within 100 units; state 2 then performs the shop step and state 3 resumes
 * farming, after which the state returns to 0. drawStatus renders bag usage, the remaining value
 * from item 521 and an optional expiry countdown.
 */
package b.features.Lifecycle;

import app.core.ChannelInfo;
import b.game.TextFormat;
import b.game.Bag;
import c.game.Player;
import c.game.ItemEntry;
import app.core.Cursor;
import app.core.Key;
import b.game.Painter;
import b.game.Sender;
import c.game.Edge;
import app.core.Canvas2;
import b.Static;
import c.game.Inventory;
import c.media.Environment;
import c.media.Signal;
import c.media.Tuple3;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Notifier;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoPlayer implements Runnable {
   private static AutoPlayer instance;
   /**
    * Loop phase: 0 farming, 1 heading to sell, 2 acting at a shop, 3 returning to farm, 4 heading
    * to buy.
    */
   public int state;
   public boolean selling;
   public boolean moving;
   /**
    * Time of the last route packet sent in state 0, read with a 15 s timeout.
    */
   public long talleLor;
   /**
    * When true, the next 15 s tick in state 0 sends a route packet and clears this; checkMapReady
    * or a return to farming sets it again.
    */
   public boolean routeReady;
   public static int mode;
   public static int tierId;
   public static int threshold;
   /**
    * Epoch millis parsed by parseExpiry; 0 means the countdown row is not drawn.
    */
   private static long expireAt;
   private static long cooldownMinutes;

   public AutoPlayer() {
      this.state = 0;
   }

   public static AutoPlayer getInstance() {
      if (instance == null) {
         instance = new AutoPlayer();
      }

      return instance;
   }

   /**
    * Runs only when Session.failed is set. It takes the first "yyyy/MM/dd HH:mm:ss" match in the
    * text, reads it in the system time zone and stores it in epoch millis. Without a match,
    * expireAt keeps its old value. Digits that fit the regex but not the calendar make
    * LocalDateTime.parse throw.
    */
   public static void parseExpiry(String text) {
      if (b.bot.Session.failed) {
         Matcher matcher = Pattern.compile("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}").matcher(text);
         if (matcher.find()) {
            long millis = LocalDateTime.parse(matcher.group(), DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            expireAt = millis;
         }
      }

   }

   /**
    * Rows are 10 px apart and start at x = width/2. With 30 slots and 4 of them null, the first
    * row reads "26/30". The two increments after the optional expiry row leave one blank row
    * before the item rows.
    */
   public void drawStatus(Canvas2 canvas) {
      int line = 0;
      Painter.text.draw(canvas, "Hành trang: " + (this.slotCount() - this.countEmptySlots()) + "/" + this.slotCount(), b.display.Window.width / 2, 0, Painter.font, Painter.color);
      ++line;
      Painter.text.draw(canvas, "TDLT Còn: " + this.remainingMinutes() + " phút", b.display.Window.width / 2, line * 10, Painter.font, Painter.color);
      if (expireAt > 0L) {
         ++line;
         // Seconds left are (expireAt - now) / 1000, and they go negative once the expiry has
         // passed.
         Painter.text.draw(canvas, "Còn lại: " + TextFormat.format((int)((expireAt - System.currentTimeMillis()) / 1000L)), b.display.Window.width / 2, line * 10, Painter.font, Painter.color);
      }

      ++line;
      ++line;

      for(int i = 0; i < Environment.getState().bagItems.length; ++i) {
         Edge slot = Environment.getState().bagItems[i];
         // Only open slots marked primary or secondary get a row, which holds the text from
         // describeSlot.
         if (slot != null && slot.isOpen() && (slot.isPrimary() || slot.isSecondary())) {
            Painter.itemText.draw(canvas, this.describeSlot(slot), b.display.Window.width / 2, line * 10, Painter.font, Painter.color);
            ++line;
         }
      }

   }

   /**
    * A null entry in bagItems counts as an empty slot. The buying and selling logic treats zero
    * empty slots as a full bag.
    */
   private int countEmptySlots() {
      int count = 0;

      for(int i = 0; i < Environment.getState().bagItems.length; ++i) {
         if (Environment.getState().bagItems[i] == null) {
            ++count;
         }
      }

      return count;
   }

   public int slotCount() {
      return Environment.getState().bagItems.length;
   }

   /**
    * Walks the bag from the last index down. A slot is sold when it is disabled, or when it is
    * open and is none of primary, secondary or special. Each sold slot sends two packets carrying
    * its index, then a flush.
    */
   public void sellUnwanted() {
      for(int i = Environment.getState().bagItems.length - 1; i >= 0; --i) {
         Edge slot = Environment.getState().bagItems[i];
         if (slot != null && (slot.isOpen() && !slot.isPrimary() && !slot.isSecondary() && !slot.isSpecial() || slot.isDisabled())) {
            Sender.newPacket().write((byte)0, (byte)1, (short)i);
            Sender.newPacket().write((byte)1, (byte)1, (short)i);
            b.bot.Session.flush();
         }
      }

   }

   /**
    * Returns the first quest entry whose def id is 16, or null. This entry is the sell target
    * reached in state 1. The other findCode methods below match other ids in the same way.
    */
   public ItemEntry findCode16() {
      for(int i = 0; i < Player.quests.size(); ++i) {
         ItemEntry tile = (ItemEntry)Player.quests.elementAt(i);
         if (tile != null && tile.def.id == 16) {
            return tile;
         }
      }

      return null;
   }

   /**
    * Buy target for job 0 below level 11.
    */
   public ItemEntry findCode7() {
      for(int i = 0; i < Player.quests.size(); ++i) {
         ItemEntry tile = (ItemEntry)Player.quests.elementAt(i);
         if (tile != null && tile.def.id == 7) {
            return tile;
         }
      }

      return null;
   }

   /**
    * Buy target for job 1 below level 11.
    */
   public ItemEntry findCode8() {
      for(int i = 0; i < Player.quests.size(); ++i) {
         ItemEntry tile = (ItemEntry)Player.quests.elementAt(i);
         if (tile != null && tile.def.id == 8) {
            return tile;
         }
      }

      return null;
   }

   /**
    * Buy target for any other job below level 11.
    */
   public ItemEntry findCode9() {
      for(int i = 0; i < Player.quests.size(); ++i) {
         ItemEntry tile = (ItemEntry)Player.quests.elementAt(i);
         if (tile != null && tile.def.id == 9) {
            return tile;
         }
      }

      return null;
   }

   /**
    * Buy target for players at level 11 or above.
    */
   public ItemEntry findCode39() {
      for(int i = 0; i < Player.quests.size(); ++i) {
         ItemEntry tile = (ItemEntry)Player.quests.elementAt(i);
         if (tile != null && tile.def.id == 39) {
            return tile;
         }
      }

      return null;
   }

   @Override
   public void run() {
      while(true) {
         while(true) {
            if (!b.bot.Session.autoUpSet) {
               return;
            }

            if (b.bot.Session.walking) {
               try {
                  // Maps 24 to 26 belong to the selling branch further down; every other map is
                  // handled here.
                  if (ChannelInfo.mapId != 24 && ChannelInfo.mapId != 25 && ChannelInfo.mapId != 26) {
                     // The listed maps are the buy destinations chosen in buyCapsules. On any
                     // other map, the farming logic below applies.
                     if (this.state != 0 && (ChannelInfo.mapId == 0 || ChannelInfo.mapId == 7 || ChannelInfo.mapId == 14 || ChannelInfo.mapId == 5 || ChannelInfo.mapId == 13 || ChannelInfo.mapId == 20)) {
                        ItemEntry tile;
                        if (this.state == 4) {
                           if (Environment.getState().player != null && Environment.getState().player.level >= 11) {
                              tile = this.findCode39();
                           } else {
                              int job = Environment.getState().running;
                              if (job == 0) {
                                 tile = this.findCode7();
                              } else if (job == 1) {
                                 tile = this.findCode8();
                              } else {
                                 tile = this.findCode9();
                              }
                           }

                           if (tile != null) {
                              // Treats getSlot() and getAmount() as the target's x and y. Beyond
                              // 100 units on either axis, the loop only records a pending move; it
                              // checks again on the next tick.
                              if (Menu.chebyshevDistance(Environment.getState().x, Environment.getState().y, tile.getSlot(), tile.getAmount()) > 100) {
                                 Environment.getState().pendingItem = new Tuple3(tile.getSlot(), tile.getAmount());
                                 b.bot.Session.flush();
                              } else {
                                 this.state = 2;
                                 this.moving = true;
                                 Sender.newPacket().writeInt(tile.def.id);
                                 b.bot.Session.flush();
                                 Sender.newPacket().write((short)tile.def.id, (byte)0);
                                 b.bot.Session.flush();
                                 b.bot.Session.flush();
                                 b.bot.Session.flush();
                              }
                           }
                        }

                        // Runs on the same tick that state 4 switches to 2. The four packets, 1 s
                        // apart, go out only if item 4387 is still missing after the first key
                        // press.
                        if (this.state == 2) {
                           b.display.Window.getInput().leyPressed(-22);
                           if (!b.game.Bag.has(4387)) {
                              b.display.Window.getInput().leyPressed(-22);

                              for(int i = 0; i < 4; ++i) {
                                 Sender.newPacket().write((byte)1, 1524, -1);
                                 b.bot.Session.sleep(1000L);
                              }
                           }

                           this.moving = false;
                           this.state = 3;
                           Player.chat.showMessage("Mua xong rồi, quay lại map thôi!", 0);
                           b.bot.Session.retryCount = true;
                        }
                     } else if (Environment.getState().hp <= 0) {
                        this.state = 3;
                        b.bot.Session.retryCount = true;
                        Player.sellMode = false;
                        Player.buyMode = false;
                        b.bot.Session.getPlayer().walking = false;
                     } else if (!b.bot.Session.offline && !c.mod.bossnotice.Notice.getInstance().available) {
                        b.bot.Session.retryCount = true;
                        if (this.countEmptySlots() <= 0) {
                           Player.chat.showMessage("Đi bán đồ nào, full hành trang rồi!", 0);
                           Player.sellMode = false;
                           Player.buyMode = false;
                           b.bot.Session.retryCount = false;
                           b.bot.Session.getPlayer().walking = false;
                           // For boss tiers 0 to 2, this targets one of maps 24 to 26, where the
                           // selling branch takes over in state 1.
                           Hud.get().show(24 + app.core.ChannelInfo.bossTier);
                           this.state = 1;
                        } else if (this.state == 3) {
                           Player.chat.showMessage("Tiếp tục phang quái!", 0);
                           b.bot.Session.flush();
                           b.bot.Session.flush();
                           Player.sellMode = true;
                           Player.buyMode = true;
                           b.bot.Session.getPlayer().walking = true;
                           this.state = 0;
                           // Resetting the timer and setting routeReady makes the first route
                           // packet go out 15 s after resuming.
                           this.talleLor = b.bot.Session.now();
                           this.routeReady = true;
                        } else if (this.state == 0) {
                           if (Menu.timedOut(this.talleLor, 15000L) && this.routeReady) {
                              this.talleLor = b.bot.Session.now();
                              // Mode 1 sends -1, mode 2 sends tierId, and any other mode sends
                              // nothing but still clears routeReady.
                              if (mode == 1) {
                                 Sender.newPacket().writeId(-1);
                              } else if (mode == 2) {
                                 Sender.newPacket().writeId(tierId);
                              }

                              this.routeReady = false;
                           }

                           this.buyCapsules();
                           // A threshold of -1 turns off the boss-count check. routeReady is then
                           // set again only when farming resumes after a sell or buy trip.
                           if (threshold != -1) {
                              this.checkMapReady();
                           }
                        }
                     }
                  } else {
                     if (this.state == 1) {
                        ItemEntry tile = this.findCode16();
                        if (tile != null) {
                           if (Menu.chebyshevDistance(Environment.getState().x, Environment.getState().y, tile.getSlot(), tile.getAmount()) > 100) {
                              Environment.getState().pendingItem = new Tuple3(tile.getSlot(), tile.getAmount());
                              b.bot.Session.flush();
                           } else {
                              // Selling itself happens on this same tick, in the state 2 block
                              // below.
                              this.state = 2;
                              this.selling = true;
                              Sender.newPacket().writeInt(tile.def.id);
                              Sender.newPacket().writeInt(tile.def.id);
                              b.bot.Session.flush();
                              b.bot.Session.flush();
                           }
                        }
                     }

                     if (this.state == 2) {
                        this.sellUnwanted();
                        this.selling = false;
                        this.state = 3;
                        Player.chat.showMessage("Bán xong rồi, quay lại map thôi!", 0);
                        b.bot.Session.retryCount = true;
                     }
                  }
               } catch (Exception e) {
               }
            }

            // Also reached after an exception in the block above, because the catch swallows it
            // and the loop continues.
            b.bot.Session.sleep(1000L);
         }
      }
   }

   /**
    * Counts boss entries with positive weight and sets routeReady only when that count is strictly
    * greater than threshold. For example, with a threshold of 2, three weighted entries are
    * needed.
    */
   public void checkMapReady() {
      if (!this.routeReady) {
         int count = 0;

         for(int i = Player.bossList.size() - 1; i >= 0; --i) {
            if (((Environment)Player.bossList.get(i)).weight > 0) {
               ++count;
            }
         }

         if (count > threshold) {
            this.routeReady = true;
         }
      }

   }

   /**
    * A buy trip starts only when the item 521 value is at most 5 and there are fewer than two
    * usable 4387 items. For example, a value of 3 with one 4387 item sets state 4. When item 521
    * is present, the value is above 5 and there are too few 4387 items, the menu is closed and
    * reopened instead.
    */
   public void buyCapsules() {
      Inventory bag = Inventory.getItem(4387);
      if (bag != null && bag.count >= 2 && Bag.has(4387) || this.remainingMinutes() <= 5 || !Menu.hasItem(521)) {
         if ((bag == null || bag.count < 2 || !Bag.has(4387)) && this.remainingMinutes() <= 5) {
            Player.chat.showMessage("Đi mua tdlt thôi!", 0);
            Player.sellMode = false;
            Player.buyMode = false;
            b.bot.Session.retryCount = false;
            b.bot.Session.getPlayer().walking = false;
            // The destination is chosen by job at level 11 or above and by boss tier below it. The
            // result always falls in the buy map list checked in run.
            if (Environment.getState().player != null && Environment.getState().player.level >= 11) {
               int job = Environment.getState().running;
               if (job == 0) {
                  Hud.get().show(0);
               } else if (job == 1) {
                  Hud.get().show(7);
               } else {
                  Hud.get().show(14);
               }
            } else {
               byte channel = ChannelInfo.bossTier;
               if (channel == 0) {
                  Hud.get().show(5);
               } else if (channel == 1) {
                  Hud.get().show(13);
               } else {
                  Hud.get().show(20);
               }
            }

            this.state = 4;
         }
      } else {
         // item 521 is missing: close and reopen the menu
         Menu.close();
         b.bot.Session.sleep(500L);
         Menu.open();
      }
   }

   /**
    * Returns the value of the first effect with type id 1 on the first bag slot holding item 521.
    * The result is 0 when there is no such slot or effect; later slots holding 521 are never read.
    */
   public int remainingMinutes() {
      int total = 0;
      Edge[] slots = Environment.getState().bagItems;
      int length = slots.length;

      // only the first slot holding item 521 is read
      for(int i = 0; i < length; ++i) {
         Edge slot = slots[i];
         if (slot != null && slot.type.id == 521) {
            if (slot.effects != null) {
               for(int j = 0; j < slot.effects.length; ++j) {
                  Signal key = slot.effects[j];
                  if (key != null && key.type.id == 1) {
                     total += key.millis;
                     break;
                  }
               }
            }
            break;
         }
      }

      return total;
   }

   public String describeSlot(Edge slot) {
      // The row starts with the item's name. Attr 107 appends its value with " sao", attrs 127
      // to 135 append their name, and other attrs add nothing.
      StringBuilder builder = new StringBuilder(slot.type.name);
      if (slot.effects != null) {
         for(int i = 0; i < slot.effects.length; ++i) {
            Signal key = slot.effects[i];
            if (key != null) {
               switch(key.type.id) {
               case 107:
                  builder.append(" - ").append(key.millis).append(" sao");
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
                  builder.append(" - ").append(key.type.name);
               }
            }
         }
      }

      return builder.toString();
   }

   public static void cinitclone() {
   }

   /**
    * Resets every static field. The next getInstance call then builds a fresh instance with state
    * 0.
    */
   public static void clears() {
      instance = null;
      mode = 0;
      tierId = 0;
      threshold = 0;
      expireAt = 0L;
      cooldownMinutes = 0L;
   }

   static {
      // Registers this class under id 22 when the class is loaded.
      Static.regClass(22);
      cinitclone();
   }
}
