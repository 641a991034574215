/*
 * Runs a background loop that, once a second while Bot.autoUpSet holds and Bot.walking is set,
 * moves an integer state through a cycle. In state 0 it fights and checks the stock of item 521
 * through tryBuy; a full bag sets state 1 and low stock sets state 4. Which branch acts depends on
 * GameState.mapId: maps 24, 25 and 26 handle selling through sellSlots, and six other map ids
 * handle buying. Travel is requested through Notifier.showNotice and Environment's pendingItem.
 * The shared Player flags sellMode, buyMode and walking are cleared while travelling and set again
 * when state 3 resumes the loop.
 */
package d.client.ClientConfig;

import d.core.GameState;
import c.game.TimeFormat;
import c.game.Inventory;
import c.game.Player;
import c.game.ItemEntry;
import c.media.Tuple3;
import c.media.Signal;
import c.game.Render;
import c.game.PacketWriter;
import c.game.Edge;
import d.core.Canvas2;
import c.media.Environment;
import d.bot.Bot;
import c.gui.GameWindow;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Notifier;
import d.Static;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoBot2 implements Runnable {

    /**
     * Created lazily by getInstance; clears sets it to null, so the next getInstance builds a new
     * object whose state starts at 0.
     */
    private static AutoBot2 instance;
    /**
     * Takes the values 0 to 4 and is written only in run and tryBuy, which run calls on the same
     * loop thread.
     */
    public int state = 0;
    /**
     * Set true only while a sell trip moves from state 1 to 2, and cleared once sellSlots has run.
     */
    public boolean waiting;
    /**
     * Set true when the buy destination is reached and cleared after the state 2 buy step in the
     * same tick.
     */
    public boolean paused;
    /**
     * Timestamp from Bot.currentTime, compared with hasElapsed so that sendSlot is sent at most
     * once every 15000 ms.
     */
    public long lastTime;
    /**
     * Gates the next sendSlot: it is set on resume and by updateTargetFlag, and cleared after one
     * send.
     */
    public boolean capturing;

    /**
     * A value of 1 sends sendSlot(-1) and 2 sends sendSlot(level); any other value sends nothing.
     */
    public static int mode;
    public static int level;
    /**
     * A value of -1 disables updateTargetFlag; otherwise the count must exceed it, so 3 needs at
     * least 4 entries.
     */
    public static int minCount;
    /**
     * Epoch milliseconds; 0 hides the remaining-time row in drawInfo.
     */
    private static long expireMillis;
    private static long timeLeftMinutes;

    public static AutoBot2 getInstance() {
        if (instance == null) instance = new AutoBot2();
        return instance;
    }

    /**
     * Acts only when Bot.failed is true and takes the first match of the form yyyy/MM/dd HH:mm:ss,
     * read in the system default zone. With no match, expireMillis is left unchanged. A text that
     * matches but is not a valid date throws DateTimeParseException, which is not caught here.
     */
    public static void parseExpiry(String info) {
        if (Bot.failed) {
            Matcher m = Pattern.compile("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}").matcher(info);
            if (m.find())
                expireMillis = LocalDateTime.parse(m.group(), DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
    }

    /**
     * Rows are drawn 10 pixels apart from y = 0, centred at half the window width, with one blank
     * row before the item list.
     */
    public void drawInfo(Canvas2 c) {
        int y = 0;
        // Shows used slots as total minus null slots; for example, 40 slots with 12 null show
        // 28/40.
        Render.textDrawer.drawText(c, "Hành trang: " + (slotCount() - countEmptySlots()) + "/" + slotCount(), GameWindow.width / 2, y++ * 10, Render.color, Render.font);
        Render.textDrawer.drawText(c, "TDLT Còn: " + countStock521() + " phút", GameWindow.width / 2, y++ * 10, Render.color, Render.font);
        if (expireMillis > 0) {
            // Remaining seconds come from the expiry minus the current time, truncated to int.
            Render.textDrawer.drawText(c, "Còn lại: " + TimeFormat.format((int) ((expireMillis - System.currentTimeMillis()) / 1000)), GameWindow.width / 2, y++ * 10, Render.color, Render.font);
        }
        ++y;
        for (int i = 0; i < Environment.getState().bagItems.length; i++) {
            final Edge it = Environment.getState().bagItems[i];
            // Only non-null open slots that are primary or secondary are listed, each as one row
            // built by describe.
            if (it == null || !it.isOpen()) continue;
            if (it.isPrimary() || it.isSecondary()) {
                Render.lineDrawer.drawText(c, describe(it), GameWindow.width / 2, y++ * 10, Render.color, Render.font);
            }
        }
    }

    /**
     * Counts null bag entries; a result of zero is what sends run into the sell trip.
     */
    private int countEmptySlots() {
        int res = 0;
        for (int i = 0; i < Environment.getState().bagItems.length; i++)
            if (Environment.getState().bagItems[i] == null) res++;
        return res;
    }

    public int slotCount() {
        return Environment.getState().bagItems.length;
    }

    /**
     * Walks from the last index down to 0. A slot is sold when it is open and neither primary,
     * secondary nor special, or when it is disabled whatever its other flags. Each chosen slot
     * gets two packets with its index, first with byte 0 and then with byte 1, followed by
     * Bot.handleMapChange.
     */
    public void sellSlots() {
        for (int i = Environment.getState().bagItems.length - 1; i >= 0; i--) {
            final Edge slot = Environment.getState().bagItems[i];
            if (
                    slot != null && ((slot.isOpen() && !slot.isPrimary() && !slot.isSecondary() && !slot.isSpecial())
                            || slot.isDisabled())
            ) {
                PacketWriter.getInstance().send((byte) 0, (byte) 1, (short) (i));
                PacketWriter.getInstance().send((byte) 1, (byte) 1, (short) (i));
                Bot.handleMapChange();
            }
        }
    }

    /**
     * Linear search of Player.quests for the first entry whose def.id is 16, returning null if
     * there is none; used to reach the sell point in state 1. A non-ItemEntry element would throw
     * ClassCastException.
     */
    public ItemEntry findItemKind16() {
        for (int i = 0; i < Player.quests.size(); i++) {
            final ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
            if (eq != null && eq.def.id == 16) return eq;
        }
        return null;
    }

    /**
     * Same search for id 7, used in state 4 when the player is below level 11 or null and running
     * is 0.
     */
    public ItemEntry findItemKind7() {
        for (int i = 0; i < Player.quests.size(); i++) {
            final ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
            if (eq != null && eq.def.id == 7) {
                return eq;
            }
        }
        return null;
    }

    /**
     * Same search for id 8, used when running is 1.
     */
    public ItemEntry findItemKind8() {
        for (int i = 0; i < Player.quests.size(); i++) {
            final ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
            if (eq != null && eq.def.id == 8) {
                return eq;
            }
        }
        return null;
    }

    /**
     * Same search for id 9, used for any running value other than 0 or 1.
     */
    public ItemEntry findItemKind9() {
        for (int i = 0; i < Player.quests.size(); i++) {
            final ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
            if (eq != null && eq.def.id == 9) {
                return eq;
            }
        }
        return null;
    }

    /**
     * Same search for id 39, used in state 4 when the player's level is 11 or more.
     */
    public ItemEntry findItemKind39() {
        for (int i = 0; i < Player.quests.size(); i++) {
            final ItemEntry eq = (ItemEntry) Player.quests.elementAt(i);
            if (eq != null && eq.def.id == 39) {
                return eq;
            }
        }
        return null;
    }

    @Override
    public void run() {
        while (Bot.autoUpSet) {
            if (Bot.walking) {
                try {
                    if (GameState.mapId != 24 && GameState.mapId != 25 && GameState.mapId != 26) {
                        // These six ids are exactly the ones tryBuy passes to showNotice, so a
                        // nonzero state on one of them means the buy destination has been reached.
                        if (state != 0
                                && (GameState.mapId == 0 || GameState.mapId == 7 || GameState.mapId == 14
                                || GameState.mapId == 5 || GameState.mapId == 13 || GameState.mapId == 20)) {
                            if (state == 4) {
                                ItemEntry eq;
                                // A null player falls to the else branch and picks the entry by
                                // running.
                                if (Environment.getState().player != null && Environment.getState().player.level >= 11)
                                    eq = findItemKind39();
                                else {
                                    int getAutoBot = Environment.getState().running;
                                    if (getAutoBot == 0)
                                        eq = findItemKind7();
                                    else if (getAutoBot == 1)
                                        eq = findItemKind8();
                                    else
                                        eq = findItemKind9();
                                }
                                if (eq != null) {
                                    // The entry's getSlot and getAmount are used as coordinates.
                                    // Beyond a Chebyshev distance of 100 a pendingItem target is
                                    // stored and state stays 4, so the next tick checks again.
                                    if (BotUtil.chebyshevDistance(Environment.getState().x, Environment.getState().y, eq.getSlot(), eq.getAmount()) > 100) {
                                        Environment.getState().pendingItem = new Tuple3(eq.getSlot(), eq.getAmount());
                                        Bot.handleMapChange();
                                    } else {
                                        // State becomes 2 before the packets are sent, so the
                                        // state 2 block below runs in this same tick.
                                        state = 2;
                                        paused = true;
                                        PacketWriter.getInstance().sendUse(eq.def.id);
                                        Bot.handleMapChange();
                                        PacketWriter.getInstance().send((short) eq.def.id, (byte) 0);
                                        Bot.handleMapChange();
                                        Bot.handleMapChange();
                                        Bot.handleMapChange();
                                    }
                                }
                            }
                            if (state == 2) {
                                GameWindow.getInput().leyPressed(-22);
                                // The four one-second packets are sent only when item 4387 is
                                // absent.
                                if (!Inventory.hasItem(4387)) {
                                    GameWindow.getInput().leyPressed(-22);
                                    for (int i = 0; i < 4; i++) {
                                        PacketWriter.getInstance().send((byte) 1, 1524, -1);
                                        Bot.elapsedMillis(1000);
                                    }
                                }
                                paused = false;
                                state = 3;
                                Player.chat.showMessage("Mua xong rồi, quay lại map thôi!", 0);
                                Bot.retryCount = true;
                            }
                        } else if (Environment.getState().hp <= 0) {
                            state = 3;
                            Bot.retryCount = true;
                            Player.sellMode = false;
                            Player.buyMode = false;
                            Bot.getPlayer().walking = false;
                        } else if (!Bot.offline && !c.mod.bossnotice.Notice.getInstance().available) {
                            Bot.retryCount = true;
                            // A full bag wins over states 3 and 0. For bossTier 0 to 2, the notice
                            // id 24 + bossTier gives 24 to 26, the map ids of the sell branch; for
                            // example, tier 1 gives 25.
                            if (countEmptySlots() <= 0) {
                                Player.chat.showMessage("Đi bán đồ nào, full hành trang rồi!", 0);
                                Player.sellMode = false;
                                Player.buyMode = false;
                                Bot.retryCount = false;
                                Bot.getPlayer().walking = false;
                                Notifier.getInstance().showNotice(24 + (GameState.bossTier));
                                state = 1;
                            } else if (state == 3) {
                                Player.chat.showMessage("Tiếp tục phang quái!", 0);
                                Bot.handleMapChange();
                                Bot.handleMapChange();
                                Player.sellMode = true;
                                Player.buyMode = true;
                                Bot.getPlayer().walking = true;
                                state = 0;
                                lastTime = Bot.currentTime();
                                capturing = true;
                            } else if (state == 0) {
                                // Once 15000 ms have passed with capturing set, exactly one
                                // sendSlot goes out and capturing is cleared until
                                // updateTargetFlag or a resume sets it again.
                                if (BotUtil.hasElapsed(lastTime, 15000) && capturing) {
                                    lastTime = Bot.currentTime();
                                    if (mode == 1) {
                                        PacketWriter.getInstance().sendSlot(-1);
                                    } else if (mode == 2) {
                                        PacketWriter.getInstance().sendSlot(level);
                                    }
                                    capturing = false;
                                }
                                // May switch the state to 4, which is acted on once a buy map is
                                // reached.
                                tryBuy();
                                if (minCount != -1) {
                                    updateTargetFlag();
                                }
                            }
                        }
                    } else {
                        // Same approach as the buy path: if the target is far, only pendingItem is
                        // set; if it is near, state 2 is set and selling follows in this tick.
                        if (state == 1) {
                            ItemEntry eq = findItemKind16();
                            if (eq != null) {
                                if (BotUtil.chebyshevDistance(Environment.getState().x, Environment.getState().y, eq.getSlot(), eq.getAmount()) > 100) {
                                    Environment.getState().pendingItem = new Tuple3(eq.getSlot(), eq.getAmount());
                                    Bot.handleMapChange();
                                } else {
                                    state = 2;
                                    waiting = true;
                                    PacketWriter.getInstance().sendUse(eq.def.id);
                                    PacketWriter.getInstance().sendUse(eq.def.id);
                                    Bot.handleMapChange();
                                    Bot.handleMapChange();
                                }
                            }
                        }
                        // After selling, state 3 waits until the map is no longer 24 to 26, where
                        // the resume branch applies.
                        if (state == 2) {
                            sellSlots();
                            waiting = false;
                            state = 3;
                            Player.chat.showMessage("Bán xong rồi, quay lại map thôi!", 0);
                            Bot.retryCount = true;
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Paces the loop at about one tick per second.
            Bot.elapsedMillis(1000L);
        }
    }

    /**
     * Does anything only while capturing is false. It counts bossList entries, cast to
     * Environment, whose weight is above 0. For example, with minCount 2 and three such entries,
     * capturing becomes true.
     */
    public void updateTargetFlag() {
        if (!capturing) {
            int getAutoBot = 0;
            for (int i = Player.bossList.size() - 1; i >= 0; i--) {
                if (
                        (((Environment) Player.bossList.get(i)).weight > 0)
                ) {
                    getAutoBot += 1;
                }
            }
            if (getAutoBot > minCount) {
                capturing = true;
            }
        }
    }

    /**
     * By Java precedence, the outer test is (at least two of 4387 held) OR stock at most 5 OR no
     * 521 item. Holding enough 4387 does nothing here. With e.count 1 and a stock of 3, both tests
     * pass and a buy trip starts. With a stock of 8, too few 4387 and a 521 held, only the else
     * branch runs.
     */
    public void tryBuy() {
        Inventory e = Inventory.getItem(4387);
        if (e != null && e.count >= 2 && Inventory.hasItem(4387) || countStock521() <= 5 || !BotUtil.hasItem(521)) {
            if ((e == null || e.count < 2 || !Inventory.hasItem(4387)) && countStock521() <= 5) {
                Player.chat.showMessage("Đi mua tdlt thôi!", 0);
                Player.sellMode = false;
                Player.buyMode = false;
                Bot.retryCount = false;
                Bot.getPlayer().walking = false;
                // At level 11 or above the destination follows running (0, 7, 14); otherwise it
                // follows bossTier (5, 13, 20).
                if (Environment.getState().player != null && Environment.getState().player.level >= 11) {
                    int miniOption4 = Environment.getState().running;
                    if (miniOption4 == 0)
                        Notifier.getInstance().showNotice(0);
                    else if (miniOption4 == 1)
                        Notifier.getInstance().showNotice(7);
                    else
                        Notifier.getInstance().showNotice(14);
                } else {
                    byte job = GameState.bossTier;
                    if (job == 0)
                        Notifier.getInstance().showNotice(5);
                    else if (job == 1)
                        Notifier.getInstance().showNotice(13);
                    else
                        Notifier.getInstance().showNotice(20);
                }
                state = 4;
            }
        } else {
            // Tries the cooldown-bound use, waits 500 ms, then tries the plain use.
            BotUtil.tryUseTdltOnCooldown();
            Bot.elapsedMillis(500L);
            BotUtil.tryUseTdlt();
        }
    }

    /**
     * Only the first bag slot whose type id is 521 counts. It returns the millis of that slot's
     * first effect with type id 1, or 0 if there is none. Later 521 slots are ignored, and with no
     * 521 slot the result is 0.
     */
    public int countStock521() {
        int res = 0;
        for (Edge slot : Environment.getState().bagItems) {
            if (slot == null || slot.type.id != 521) continue;
            if (slot.effects != null) {
                for (int i = 0; i < slot.effects.length; i++) {
                    Signal lo = slot.effects[i];
                    if (lo != null && lo.type.id == 1)
                        return res + lo.millis;
                }
            }
            return res;
        }
        return res;
    }

    /**
     * Starts from the type name, then appends " - <millis> sao" for effect 107 and " - <effect
     * name>" for effects 127 to 135. For example, a name X with a 107 effect of 5 gives "X - 5
     * sao"; other effect ids add nothing.
     */
    public String describe(final Edge it) {
        final StringBuilder builder = new StringBuilder(it.type.name);
        if (it.effects != null) {
            for (int i = 0; i < it.effects.length; i++) {
                final Signal lo = it.effects[i];
                if (lo != null) {
                    switch (lo.type.id) {
                        case 107: {
                            builder.append(" - ").append(lo.millis).append(" sao");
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
                        case 135:
                            builder.append(" - ").append(lo.type.name);
                    }
                }
            }
        }
        return builder.toString();
    }

    static {
        // Runs once when the class is first loaded, before any instance exists.
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Resets the static settings and drops the singleton; a loop already running on the old object
     * keeps that object's state.
     */
    public static void clears() {
        instance = null;
        mode = 0;
        level = 0;
        minCount = 0;
        expireMillis = 0L;
        timeLeftMinutes = 0L;
    }

}
