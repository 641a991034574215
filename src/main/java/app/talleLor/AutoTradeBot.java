package app.talleLor;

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
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Notifier;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Static;

public class AutoTradeBot implements Runnable {

    private static AutoTradeBot instance;

    // 0 farming, 1 heading to the seller, 2 trading with the NPC, 3 returning, 4 heading to the shop
    public int step = 0;
    public boolean selling;
    public boolean buying;
    public long lastActionTime;
    public boolean pendingTrip;
    public static int sellMode;
    public static int buyItemId;
    public static int threshold;
    private static long deadlineMillis;
    private static long minutesLeft;
    static {
        Static.regClass(22);
        cinitclone();
    }

    /**
     * Created lazily. After clears(), the next call builds a fresh instance with step 0.
     */
    public static AutoTradeBot getInstance() {
        if (instance == null) {
            instance = new AutoTradeBot();
        }
        return instance;
    }

    /**
     * Runs only when petListOn. The first yyyy/MM/dd HH:mm:ss text found is read in the system
     * default zone. No match leaves the previous deadline. The regex checks only digits, so an
     * impossible month or day makes parse throw.
     */
    public static void parseDeadline(final String ads) {
        if (GameClient.failed) {
            final Pattern pattern = Pattern.compile("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}");
            final Matcher matcher = pattern.matcher(ads);
            if (matcher.find()) {
                final String dateStr = matcher.group();
                final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                final LocalDateTime dateTime = LocalDateTime.parse(dateStr, formatter);
                deadlineMillis = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            }
        }
    }

    /**
     * Rows are 10 pixels apart from y = 0, centred on the view. One blank row separates the totals
     * from the slot list.
     */
    public void drawStatus(final Graphics graphics) {
        int yOffset = 0;
        Render.textDrawer.drawText(graphics, "Hành trang: " + (this.getSlotCount() - this.countEmptySlots()) + "/" + this.getSlotCount(), GameWindow.width / 2, yOffset++ * 10, Render.color, Render.font);
        Render.textDrawer.drawText(graphics, "TDLT Còn: " + this.sumPendingSlots() + " phút", GameWindow.width / 2, yOffset++ * 10, Render.color, Render.font);
        if (deadlineMillis > 0) {
            // After the deadline passes, the difference is negative. It is cast to int seconds
            // before formatting.
            Render.textDrawer.drawText(graphics, "Còn lại: " + TimeFormat.format((int) ((deadlineMillis - System.currentTimeMillis()) / 1000)), GameWindow.width / 2, yOffset++ * 10, Render.color, Render.font);
        }
        ++yOffset;
        for (int i = 0; i < Environment.getState().bagItems.length; ++i) {
            final Edge slot = Environment.getState().bagItems[i];
            if (slot != null) {
                if (slot.isOpen()) {
                    // Only enabled slots that are special or pending are listed.
                    if (slot.isPrimary() || slot.isSecondary()) {
                        Render.lineDrawer.drawText(graphics, this.describeSlot(slot), GameWindow.width / 2, yOffset++ * 10, Render.color, Render.font);
                    }
                }
            }
        }
    }
    /**
     * A null entry is an empty slot. The bag is full when this returns 0.
     */
    private int countEmptySlots() {
        int count = 0;
        for (int i = 0; i < Environment.getState().bagItems.length; ++i) {
            if (Environment.getState().bagItems[i] == null) {
                ++count;
            }
        }
        return count;
    }
    public int getSlotCount() {
        return Environment.getState().bagItems.length;
    }

    public void sellSlots() {
        for (int i = Environment.getState().bagItems.length - 1; i >= 0; --i) {
            final Edge slot = Environment.getState().bagItems[i];
            // && binds tighter than ||, so a sellable slot is sold even if it is special, pending,
            // locked or disabled. Otherwise only enabled slots that are neither special, pending
            // nor locked are sold.
            if (slot.isOpen() && !slot.isPrimary() && !slot.isSecondary() && !slot.isSpecial() || slot.isDisabled()) {
                PacketWriter.getInstance().send((byte)0, (byte)1, (short)i);
                PacketWriter.getInstance().send((byte)1, (byte)1, (short)i);
                GameClient.flushNotices();
            }
        }
    }

    /**
     * Each finder returns the first non-null HUD item with that def id, or null when none is
     * present.
     */
    public ItemEntry findSkill16() {
        for (int i = 0; i < Player.quests.size(); ++i) {
            final ItemEntry item = (ItemEntry) Player.quests.elementAt(i);
            if (item != null) {
                if (item.def.id == 16) {
                    return item;
                }
            }
        }
        return null;
    }
    public ItemEntry findSkill7() {
        for (int i = 0; i < Player.quests.size(); ++i) {
            final ItemEntry item = (ItemEntry) Player.quests.elementAt(i);
            if (item != null) {
                if (item.def.id == 7) {
                    return item;
                }
            }
        }
        return null;
    }
    public ItemEntry findSkill8() {
        for (int i = 0; i < Player.quests.size(); ++i) {
            final ItemEntry item = (ItemEntry) Player.quests.elementAt(i);
            if (item != null) {
                if (item.def.id == 8) {
                    return item;
                }
            }
        }
        return null;
    }
    public ItemEntry findSkill9() {
        for (int i = 0; i < Player.quests.size(); ++i) {
            final ItemEntry item = (ItemEntry) Player.quests.elementAt(i);
            if (item != null && item.def.id == 9) {
                return item;
            }
        }
        return null;
    }
    public ItemEntry findSkill39() {
        for (int i = 0; i < Player.quests.size(); ++i) {
            final ItemEntry item = (ItemEntry) Player.quests.elementAt(i);
            if (item != null && item.def.id == 39) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void run() {
        while (GameClient.autoUpSet) {
            if (GameClient.walking) {
                try {
                    // 24..26 are the maps of the selling NPC (24 + class)
                    if (BossTypes.mapId != 24 && BossTypes.mapId != 25 && BossTypes.mapId != 26) {
                        // Maps 0, 7, 14, 5, 13 and 20 are exactly the ones buyTdltIfNeeded travels
                        // to, so being on one sends the loop to the buying branch. Step 0 stays in
                        // farming even there, so farming can run on those maps.
                        if (this.step == 0 || BossTypes.mapId != 0 && BossTypes.mapId != 7 && BossTypes.mapId != 14 && BossTypes.mapId != 5 && BossTypes.mapId != 13 && BossTypes.mapId != 20) {
                            if (Environment.getState().hp > 0) {
                                if (!GameClient.offline && !Notifier.getInstance().isReady) {
                                    GameClient.retryCount = true;
                                    // When no slot is empty the bag counts as full. Farming stops
                                    // and the bot heads for map 24 + classId.
                                    if (this.countEmptySlots() > 0) {
                                        // After a trip, step 3 resumes farming on the next pass
                                        // once the bag has room. It also sets pendingTrip so the
                                        // mode is sent again after 15 seconds.
                                        if (this.step == 3) {
                                            Player.chat.showMessage("Tiếp tục phang quái!", 0);
                                            GameClient.flushNotices();
                                            GameClient.flushNotices();
                                            Player.sellMode = true;
                                            Player.buyMode = true;
                                            GameClient.getPlayer().walking = true;
                                            this.lastActionTime = GameClient.now();
                                            this.pendingTrip = true;
                                            this.step = 0;
                                        }
                                        else if (this.step == 0) {
                                            // Only every 15 seconds, and only once per pending
                                            // trip, the sell mode is sent. Mode 1 sends -1, mode 2
                                            // sends buyItemId, and any other mode sends nothing
                                            // but still clears the flag.
                                            if (ItemHelper.hasElapsed(this.lastActionTime, 15000L)) {
                                                if (this.pendingTrip) {
                                                    this.lastActionTime = GameClient.now();
                                                    if (AutoTradeBot.sellMode == 1) {
                                                        PacketWriter.getInstance().sendSlot(-1);
                                                    }
                                                    else if (AutoTradeBot.sellMode == 2) {
                                                        PacketWriter.getInstance().sendSlot(AutoTradeBot.buyItemId);
                                                    }
                                                    this.pendingTrip = false;
                                                }
                                            }
                                            this.buyTdltIfNeeded();
                                            // A threshold of -1 turns the bag check off.
                                            if (AutoTradeBot.threshold != -1) {
                                                this.checkBagThreshold();
                                            }
                                        }
                                    }
                                    else {
                                        Player.chat.showMessage("Đi bán đồ nào, full hành trang rồi!", 0);
                                        Player.sellMode = false;
                                        Player.buyMode = false;
                                        GameClient.retryCount = false;
                                        GameClient.getPlayer().walking = false;
                                        Notifier.getInstance().showNotice(BossTypes.bossTier + 24);
                                        this.step = 1;
                                    }
                                }
                            }
                            else {
                                // With hp at 0 or below, farming stops and step 3 is set so
                                // farming resumes once hp is back.
                                this.step = 3;
                                GameClient.retryCount = true;
                                Player.sellMode = false;
                                Player.buyMode = false;
                                GameClient.getPlayer().walking = false;
                            }
                        }
                        else {
                            // Step 4 walks to the shop NPC. At level 11 and up this is item 39,
                            // otherwise item 7, 8 or 9 by mode. A distance above 100 only sets a
                            // target, and the next pass checks again.
                            if (this.step == 4) {
                                ItemEntry item;
                                if (Environment.getState().player != null && Environment.getState().player.level >= 11) {
                                    item = this.findSkill39();
                                }
                                else {
                                    final int modeId = Environment.getState().running;
                                    if (modeId == 0) {
                                        item = this.findSkill7();
                                    }
                                    else if (modeId == 1) {
                                        item = this.findSkill8();
                                    }
                                    else {
                                        item = this.findSkill9();
                                    }
                                }
                                if (item != null) {
                                    if (ItemHelper.chebyshevDistance(Environment.getState().x, Environment.getState().y, item.getSlot(), item.getAmount()) > 100) {
                                        Environment.getState().pendingItem = new Tuple3(item.getSlot(), item.getAmount());
                                        GameClient.flushNotices();
                                    }
                                    else {
                                        this.step = 2;
                                        this.buying = true;
                                        PacketWriter.getInstance().sendUse(item.def.id);
                                        GameClient.flushNotices();
                                        PacketWriter.getInstance().send((short)item.def.id, (byte)0);
                                        GameClient.flushNotices();
                                        GameClient.flushNotices();
                                        GameClient.flushNotices();
                                    }
                                }
                            }
                            if (this.step == 2) {
                                GameWindow.getInput().leyPressed(-22);
                                // The four 1524 packets, one second apart, are sent only while
                                // 4387 is not unlocked.
                                if (!Inventory.hasItem(4387)) {
                                    GameWindow.getInput().leyPressed(-22);
                                    for (int j = 0; j < 4; ++j) {
                                        PacketWriter.getInstance().send((byte)1, 1524, -1);
                                        GameClient.sleep(1000L);
                                    }
                                }
                                this.buying = false;
                                this.step = 3;
                                Player.chat.showMessage("Mua xong rồi, quay lại map thôi!", 0);
                                GameClient.retryCount = true;
                            }
                        }
                    }
                    else {
                        // Step 1 approaches item 16 the same way, with the same 100-unit radius,
                        // before selling.
                        if (this.step == 1) {
                            final ItemEntry item = this.findSkill16();
                            if (item != null) {
                                if (ItemHelper.chebyshevDistance(Environment.getState().x, Environment.getState().y, item.getSlot(), item.getAmount()) > 100) {
                                    Environment.getState().pendingItem = new Tuple3(item.getSlot(), item.getAmount());
                                    GameClient.flushNotices();
                                }
                                else {
                                    this.step = 2;
                                    this.selling = true;
                                    PacketWriter.getInstance().sendUse(item.def.id);
                                    PacketWriter.getInstance().sendUse(item.def.id);
                                    GameClient.flushNotices();
                                    GameClient.flushNotices();
                                }
                            }
                        }
                        if (this.step == 2) {
                            this.sellSlots();
                            this.selling = false;
                            this.step = 3;
                            Player.chat.showMessage("Bán xong rồi, quay lại map thôi!", 0);
                            GameClient.retryCount = true;
                        }
                    }
                }
                catch (Exception ex) {}
            }
            // The one-second pause runs even while the client is inactive, so the loop never
            // spins.
            GameClient.sleep(1000L);
        }
    }

    public void checkBagThreshold() {
        // Once a trip is pending, the count is skipped. Otherwise the trip becomes pending when
        // strictly more configs than threshold have a positive throttle. With threshold 3, four
        // such configs are needed.
        if (!this.pendingTrip) {
            int counted = 0;
            for (int index = Player.bossList.size() - 1; index >= 0; --index) {
                if (((Environment) Player.bossList.get(index)).weight > 0) {
                    ++counted;
                }
            }
            if (counted > AutoTradeBot.threshold) {
                this.pendingTrip = true;
            }
        }
    }

    public void buyTdltIfNeeded() {
        final Inventory entry = Inventory.getItem(4387);
        // The outer test is true when the item is registered at level 2 or more and unlocked, when
        // 5 or fewer minutes remain, or when no item 521 is held. The inner test starts a trip
        // only if it is not both level 2+ and unlocked and 5 or fewer minutes remain. Without a
        // 521 item, sumPendingSlots is 0, so a trip starts unless 4387 is level 2+ and unlocked.
        if (entry != null && entry.count >= 2 && Inventory.hasItem(4387) || this.sumPendingSlots() <= 5 || !ItemHelper.hasItem(521)) {
            if ((entry == null || entry.count < 2 || !Inventory.hasItem(4387)) && this.sumPendingSlots() <= 5) {
                Player.chat.showMessage("Đi mua tdlt thôi!", 0);
                Player.sellMode = false;
                Player.buyMode = false;
                GameClient.retryCount = false;
                GameClient.getPlayer().walking = false;
                // Level 11 and up picks the shop map by mode (0, 7, 14). Below that it picks by
                // class (5, 13, 20). This matches the NPC choice made in step 4.
                if (Environment.getState().player != null && Environment.getState().player.level >= 11) {
                    final int modeId2 = Environment.getState().running;
                    if (modeId2 == 0) {
                        Notifier.getInstance().showNotice(0);
                    }
                    else if (modeId2 == 1) {
                        Notifier.getInstance().showNotice(7);
                    }
                    else {
                        Notifier.getInstance().showNotice(14);
                    }
                }
                else {
                    final byte classId = BossTypes.bossTier;
                    if (classId == 0) {
                        Notifier.getInstance().showNotice(5);
                    }
                    else if (classId == 1) {
                        Notifier.getInstance().showNotice(13);
                    }
                    else {
                        Notifier.getInstance().showNotice(20);
                    }
                }
                this.step = 4;
            }
        }
        else {
            ItemHelper.tryUseTdltOnCooldown();
            GameClient.sleep(500L);
            ItemHelper.tryUseTdlt();
        }
    }

    // value of the first type-1 option on the first item 521 in the bag
    public int sumPendingSlots() {
        int count = 0;
        for (final Edge slot : Environment.getState().bagItems) {
            if (slot != null) {
                if (slot.type.id == 521) {
                    if (slot.effects != null) {
                        for (int i = 0; i < slot.effects.length; ++i) {
                            final Signal entry = slot.effects[i];
                            if (entry != null && entry.type.id == 1) {
                                count += entry.millis;
                                break;
                            }
                        }
                    }
                    return count;
                }
            }
        }
        return 0;
    }

    public String describeSlot(final Edge slot) {
        final StringBuilder builder = new StringBuilder(slot.type.name);
        if (slot.effects != null) {
            for (int i = 0; i < slot.effects.length; ++i) {
                final Signal entry = slot.effects[i];
                if (entry != null) {
                    // Type 107 adds its value followed by "sao". Types 127 to 135 add their label.
                    // All other types are left out.
                    switch (entry.type.id) {
                        case 107: {
                            builder.append(" - ").append(entry.millis).append(" sao");
                            break;
                        }
                        case 127:
                        case 128:
                        case 129:
                        case 130:
                        case 131:
                        case 132:
                        case 133:
                        case 134:
                        case 135: {
                            builder.append(" - ").append(entry.type.name);
                            break;
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    public static void cinitclone() {
    }

    /**
     * Resets every static setting to 0. A threshold of 0 keeps the bag check on, since only -1
     * turns it off.
     */
    public static void clears() {
        instance = null;
        AutoTradeBot.sellMode = 0;
        AutoTradeBot.buyItemId = 0;
        AutoTradeBot.threshold = 0;
        AutoTradeBot.deadlineMillis = 0L;
        AutoTradeBot.minutesLeft = 0L;
    }

}
