/*
 * Runs a background bot as a singleton whose run loop wakes once a second while Client.autoUpSetOn
 * holds and moves through a step machine. It farms until the bag has no null slots, walks to map
 * classId + 24 to sell to the item with id 16, then returns to farming. It also leaves for one of
 * six shop maps to buy when the type-1 value on item 521 drops to 5 or below. The field step is
 * shared by run and buyTdltIfNeeded. pendingTrip links checkBagThreshold to the delayed mode
 * packet in run, and drawStatus reads the same slot data to paint the overlay.
 */
package app.talleLor;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import game.TimeFormat;
import game.SlotRegistry;
import game.Hud;
import game.Item;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Interval;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Tag;
import game.Painter;
import game.PacketBuilder;
import game.Slot;
import game.Graphics;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;

import app.Client;

import view.GameView;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Static;

public class AutoTradeBot implements Runnable {

    /**
     * Created lazily by getInstance and set back to null by clears, so the next getInstance builds
     * a new bot whose instance fields start at their defaults.
     */
    private static AutoTradeBot instance;

    // 0 farming, 1 heading to the seller, 2 trading with the NPC, 3 returning, 4 heading to the shop
    public int step = 0;
    /**
     * Both flags are set and cleared in the same run pass, because step becomes 2 and is then
     * checked again further down that pass.
     */
    public boolean selling;
    public boolean buying;
    /**
     * Set from Client.nowMillis when farming resumes and when a mode packet is sent; step 0 waits
     * 15000 ms from it before sending.
     */
    public long lastActionTime;
    /**
     * Set when farming resumes and by checkBagThreshold, and cleared once the 15 s wait expires,
     * even when sellMode sends nothing.
     */
    public boolean pendingTrip;
    /**
     * Value 1 sends sendMode(-1) and value 2 sends sendMode(buyItemId); any other value sends no
     * packet.
     */
    public static int sellMode;
    public static int buyItemId;
    /**
     * Value -1 turns checkBagThreshold off entirely.
     */
    public static int threshold;
    /**
     * Epoch milliseconds set by parseDeadline; at zero or below, drawStatus leaves out the
     * countdown row.
     */
    private static long deadlineMillis;
    private static long minutesLeft;
    static {
        Static.regClass(22);
        cinitclone();
    }

    public static AutoTradeBot getInstance() {
        if (instance == null) {
            instance = new AutoTradeBot();
        }
        return instance;
    }

    /**
     * Takes the first "digits/digits/digits digits:digits:digits" match in the text and reads it
     * as local time in the system default zone. With no match, the earlier value stays. The regex
     * checks only digits, so a month of 13 still matches and then makes LocalDateTime.parse throw
     * DateTimeParseException to the caller.
     */
    public static void parseDeadline(final String ads) {
        if (Client.petListOn) {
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
     * Rows are 10 px apart from y = 0 at half the view width. The bag row shows used/total, with
     * used = total minus null slots; for example, 40 slots with 12 null shows 28/40. The countdown
     * is cast to int seconds and goes negative once the deadline passes.
     */
    public void drawStatus(final Graphics graphics) {
        int yOffset = 0;
        Painter.text.draw(graphics, "Hành trang: " + (this.getSlotCount() - this.countEmptySlots()) + "/" + this.getSlotCount(), GameView.width / 2, yOffset++ * 10, Painter.fontId, Painter.colorId);
        Painter.text.draw(graphics, "TDLT Còn: " + this.sumPendingSlots() + " phút", GameView.width / 2, yOffset++ * 10, Painter.fontId, Painter.colorId);
        if (deadlineMillis > 0) {
            Painter.text.draw(graphics, "Còn lại: " + TimeFormat.formatSeconds((int) ((deadlineMillis - System.currentTimeMillis()) / 1000)), GameView.width / 2, yOffset++ * 10, Painter.fontId, Painter.colorId);
        }
        // Leaves one blank row between the summary and the per-slot list.
        ++yOffset;
        for (int i = 0; i < ClientConfig.current().slots.length; ++i) {
            final Slot slot = ClientConfig.current().slots[i];
            if (slot != null) {
                if (slot.isEnabled()) {
                    // Only enabled slots that are special or pending get a line, using
                    // describeSlot.
                    if (slot.isSpecial() || slot.isPending()) {
                        Painter.itemText.draw(graphics, this.describeSlot(slot), GameView.width / 2, yOffset++ * 10, Painter.fontId, Painter.colorId);
                    }
                }
            }
        }
    }
    /**
     * Counts null entries as empty; run treats a result of zero as a full bag and starts the
     * selling trip.
     */
    private int countEmptySlots() {
        int count = 0;
        for (int i = 0; i < ClientConfig.current().slots.length; ++i) {
            if (ClientConfig.current().slots[i] == null) {
                ++count;
            }
        }
        return count;
    }
    public int getSlotCount() {
        return ClientConfig.current().slots.length;
    }

    /**
     * Walks from the last index down to 0 and sends two packets per chosen slot, followed by a
     * tick.
     */
    public void sellSlots() {
        for (int i = ClientConfig.current().slots.length - 1; i >= 0; --i) {
            final Slot slot = ClientConfig.current().slots[i];
            if (slot == null) continue;
            // && binds tighter than ||, so a sellable slot is sold even when it is locked,
            // special, pending or disabled.
            if (slot.isEnabled() && !slot.isSpecial() && !slot.isPending() && !slot.isLocked() || slot.isSellable()) {
                PacketBuilder.builder().write((byte)0, (byte)1, (short)i);
                PacketBuilder.builder().write((byte)1, (byte)1, (short)i);
                Client.tick();
            }
        }
    }

    /**
     * Returns the first HUD item whose def.id is 16, or null. run walks to it and trades with it
     * on step 1.
     */
    public Item findSkill16() {
        for (int i = 0; i < Hud.items.size(); ++i) {
            final Item item = (Item) Hud.items.elementAt(i);
            if (item != null) {
                if (item.def.id == 16) {
                    return item;
                }
            }
        }
        return null;
    }
    /**
     * Used on buy trips when map level is below 11 and mode is 0.
     */
    public Item findSkill7() {
        for (int i = 0; i < Hud.items.size(); ++i) {
            final Item item = (Item) Hud.items.elementAt(i);
            if (item != null) {
                if (item.def.id == 7) {
                    return item;
                }
            }
        }
        return null;
    }
    /**
     * Used on buy trips when map level is below 11 and mode is 1.
     */
    public Item findSkill8() {
        for (int i = 0; i < Hud.items.size(); ++i) {
            final Item item = (Item) Hud.items.elementAt(i);
            if (item != null) {
                if (item.def.id == 8) {
                    return item;
                }
            }
        }
        return null;
    }
    /**
     * Used on buy trips when map level is below 11 and mode is neither 0 nor 1.
     */
    public Item findSkill9() {
        for (int i = 0; i < Hud.items.size(); ++i) {
            final Item item = (Item) Hud.items.elementAt(i);
            if (item != null && item.def.id == 9) {
                return item;
            }
        }
        return null;
    }
    /**
     * Used on buy trips whenever the current map level is 11 or more.
     */
    public Item findSkill39() {
        for (int i = 0; i < Hud.items.size(); ++i) {
            final Item item = (Item) Hud.items.elementAt(i);
            if (item != null && item.def.id == 39) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void run() {
        // Each pass sleeps 1000 ms whether or not Client.active holds. The catch drops any
        // exception, so a failed pass is retried on the next second.
        while (Client.autoUpSetOn) {
            if (Client.active) {
                try {
                    // 24..26 are the maps of the selling NPC (24 + class)
                    if (GameState.state != 24 && GameState.state != 25 && GameState.state != 26) {
                        // The six excluded states 0, 7, 14, 5, 13 and 20 are exactly the maps
                        // buyTdltIfNeeded travels to. Outside step 0, arriving on one of them
                        // routes control to the buying branch below.
                        if (this.step == 0 || GameState.state != 0 && GameState.state != 7 && GameState.state != 14 && GameState.state != 5 && GameState.state != 13 && GameState.state != 20) {
                            // With hp at zero or below, farming stops and step becomes 3, so the
                            // next live pass with a free slot resumes farming.
                            if (ClientConfig.current().hp > 0) {
                                // Acts only when Client.messageSent and Navigator's canMove are
                                // both false, so nothing is decided while either is set.
                                if (!Client.messageSent && !Navigator.getInstance().canMove) {
                                    Client.goBackMap = true;
                                    if (this.countEmptySlots() > 0) {
                                        // The step 3 path also sets pendingTrip, which makes step
                                        // 0 send the mode packet about 15 s after farming resumes.
                                        if (this.step == 3) {
                                            Hud.chat.show("Tiếp tục phang quái!", 0);
                                            Client.tick();
                                            Client.tick();
                                            Hud.fighting = true;
                                            Hud.farming = true;
                                            Client.player().busy = true;
                                            this.lastActionTime = Client.nowMillis();
                                            this.pendingTrip = true;
                                            this.step = 0;
                                        }
                                        else if (this.step == 0) {
                                            // Timers.isTimedOut is given lastActionTime and 15000
                                            // ms; the packet is sent only when it reports true and
                                            // a trip is pending.
                                            if (Timers.isTimedOut(this.lastActionTime, 15000L)) {
                                                if (this.pendingTrip) {
                                                    this.lastActionTime = Client.nowMillis();
                                                    if (AutoTradeBot.sellMode == 1) {
                                                        PacketBuilder.builder().sendMode(-1);
                                                    }
                                                    else if (AutoTradeBot.sellMode == 2) {
                                                        PacketBuilder.builder().sendMode(AutoTradeBot.buyItemId);
                                                    }
                                                    this.pendingTrip = false;
                                                }
                                            }
                                            // Runs on every step 0 pass, so a low value on item
                                            // 521 can pull the bot away even while slots are still
                                            // free.
                                            this.buyTdltIfNeeded();
                                            if (AutoTradeBot.threshold != -1) {
                                                this.checkBagThreshold();
                                            }
                                        }
                                    }
                                    else {
                                        Hud.chat.show("Đi bán đồ nào, full hành trang rồi!", 0);
                                        Hud.fighting = false;
                                        Hud.farming = false;
                                        Client.goBackMap = false;
                                        Client.player().busy = false;
                                        // For example, classId 1 targets map 25, which falls in
                                        // the 24..26 check at the top and selects the selling
                                        // branch on arrival.
                                        Navigator.getInstance().goToMap(GameState.classId + 24);
                                        this.step = 1;
                                    }
                                }
                            }
                            else {
                                this.step = 3;
                                Client.goBackMap = true;
                                Hud.fighting = false;
                                Hud.farming = false;
                                Client.player().busy = false;
                            }
                        }
                        else {
                            if (this.step == 4) {
                                Item item;
                                // Picks the NPC item: id 39 at map level 11 or more, otherwise 7,
                                // 8 or 9 by mode. If it is absent, step stays 4 and the next pass
                                // retries.
                                if (ClientConfig.current().map != null && ClientConfig.current().map.level >= 11) {
                                    item = this.findSkill39();
                                }
                                else {
                                    final int modeId = ClientConfig.current().mode;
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
                                    // Beyond distance 100, the bot sets a new target and waits a
                                    // tick; within range, it opens the trade and falls through to
                                    // step 2 in the same pass.
                                    if (Timers.distance(ClientConfig.current().x, ClientConfig.current().y, item.getX(), item.getY()) > 100) {
                                        ClientConfig.current().target = new Interval(item.getX(), item.getY());
                                        Client.tick();
                                    }
                                    else {
                                        this.step = 2;
                                        this.buying = true;
                                        PacketBuilder.builder().send(item.def.id);
                                        Client.tick();
                                        PacketBuilder.builder().write((short)item.def.id, (byte)0);
                                        Client.tick();
                                        Client.tick();
                                        Client.tick();
                                    }
                                }
                            }
                            // Key code -22 is pressed once. If entry 4387 is still not unlocked,
                            // the key is pressed again and four packets are sent 1 s apart, which
                            // blocks this thread for about 4 s before step 3.
                            if (this.step == 2) {
                                GameView.input().leyPressed(-22);
                                if (!SlotRegistry.isUnlocked(4387)) {
                                    GameView.input().leyPressed(-22);
                                    for (int j = 0; j < 4; ++j) {
                                        PacketBuilder.builder().write((byte)1, 1524, -1);
                                        Client.sleep(1000L);
                                    }
                                }
                                this.buying = false;
                                this.step = 3;
                                Hud.chat.show("Mua xong rồi, quay lại map thôi!", 0);
                                Client.goBackMap = true;
                            }
                        }
                    }
                    else {
                        // Like the buy approach: the bot moves toward item 16 until within
                        // distance 100, then sends its id twice and moves to step 2.
                        if (this.step == 1) {
                            final Item item = this.findSkill16();
                            if (item != null) {
                                if (Timers.distance(ClientConfig.current().x, ClientConfig.current().y, item.getX(), item.getY()) > 100) {
                                    ClientConfig.current().target = new Interval(item.getX(), item.getY());
                                    Client.tick();
                                }
                                else {
                                    this.step = 2;
                                    this.selling = true;
                                    PacketBuilder.builder().send(item.def.id);
                                    PacketBuilder.builder().send(item.def.id);
                                    Client.tick();
                                    Client.tick();
                                }
                            }
                        }
                        // After selling, step 3 hands control back to the farming branch. If
                        // selling freed no slot, that branch finds the bag still full and heads
                        // back here.
                        if (this.step == 2) {
                            this.sellSlots();
                            this.selling = false;
                            this.step = 3;
                            Hud.chat.show("Bán xong rồi, quay lại map thôi!", 0);
                            Client.goBackMap = true;
                        }
                    }
                }
                catch (Exception ex) {}
            }
            Client.sleep(1000L);
        }
    }

    /**
     * Counts Hud.configs entries whose throttle is above 0. For example, with threshold 3, four
     * such entries set pendingTrip and three do not. It does nothing while a trip is already
     * pending.
     */
    public void checkBagThreshold() {
        if (!this.pendingTrip) {
            int counted = 0;
            for (int index = Hud.configs.size() - 1; index >= 0; --index) {
                if (((ClientConfig) Hud.configs.get(index)).throttle > 0) {
                    ++counted;
                }
            }
            if (counted > AutoTradeBot.threshold) {
                this.pendingTrip = true;
            }
        }
    }

    public void buyTdltIfNeeded() {
        final SlotRegistry entry = SlotRegistry.find(4387);
        // The outer test holds when entry 4387 is at level 2 or more and unlocked, when the value
        // is 5 or below, or when Timers.hasItem(521) is false. Only a level below 2 or a locked
        // entry, together with a value of 5 or below, starts a trip. For example, entry level 1
        // with value 3 travels, but entry level 2, unlocked, with value 3 does nothing.
        if (entry != null && entry.level >= 2 && SlotRegistry.isUnlocked(4387) || this.sumPendingSlots() <= 5 || !Timers.hasItem(521)) {
            if ((entry == null || entry.level < 2 || !SlotRegistry.isUnlocked(4387)) && this.sumPendingSlots() <= 5) {
                Hud.chat.show("Đi mua tdlt thôi!", 0);
                Hud.fighting = false;
                Hud.farming = false;
                Client.goBackMap = false;
                Client.player().busy = false;
                // At map level 11 or more the mode picks map 0, 7 or 14; otherwise classId picks
                // 5, 13 or 20.
                if (ClientConfig.current().map != null && ClientConfig.current().map.level >= 11) {
                    final int modeId2 = ClientConfig.current().mode;
                    if (modeId2 == 0) {
                        Navigator.getInstance().goToMap(0);
                    }
                    else if (modeId2 == 1) {
                        Navigator.getInstance().goToMap(7);
                    }
                    else {
                        Navigator.getInstance().goToMap(14);
                    }
                }
                else {
                    final byte classId = GameState.classId;
                    if (classId == 0) {
                        Navigator.getInstance().goToMap(5);
                    }
                    else if (classId == 1) {
                        Navigator.getInstance().goToMap(13);
                    }
                    else {
                        Navigator.getInstance().goToMap(20);
                    }
                }
                this.step = 4;
            }
        }
        else {
            // Reached only when the entry is not both level 2 and unlocked, the value is above 5
            // and item 521 is held. The Timers reset and start are split by a 500 ms sleep.
            Timers.resetTimer();
            Client.sleep(500L);
            Timers.startTimer();
        }
    }

    // value of the first type-1 option on the first item 521 in the bag
    public int sumPendingSlots() {
        // Returns 0 when the bag has no item 521, or when that item has no type-1 tag. drawStatus
        // shows the result as minutes, and buyTdltIfNeeded compares it with 5.
        int count = 0;
        for (final Slot slot : ClientConfig.current().slots) {
            if (slot != null) {
                if (slot.info.id == 521) {
                    if (slot.tags != null) {
                        for (int i = 0; i < slot.tags.length; ++i) {
                            final Tag entry = slot.tags[i];
                            if (entry != null && entry.type.id == 1) {
                                count += entry.value;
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

    /**
     * Appends parts in tag order: tag 107 adds its value followed by " sao", and tags 127 to 135
     * add their type label. For example, a 107 tag with value 5 gives "name - 5 sao".
     */
    public String describeSlot(final Slot slot) {
        final StringBuilder builder = new StringBuilder(slot.info.name);
        if (slot.tags != null) {
            for (int i = 0; i < slot.tags.length; ++i) {
                final Tag entry = slot.tags[i];
                if (entry != null) {
                    switch (entry.type.id) {
                        case 107: {
                            builder.append(" - ").append(entry.value).append(" sao");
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
                            builder.append(" - ").append(entry.type.label);
                            break;
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Empty; the static initializer calls it once when the class loads.
     */
    public static void cinitclone() {
    }

    /**
     * Resets the singleton and every static setting. A run loop already executing on the old
     * object keeps its own fields until Client.autoUpSetOn turns false.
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
