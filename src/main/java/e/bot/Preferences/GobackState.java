/*
 * Runs an automated hunting loop as a state machine. run polls once a second, and its action
 * depends on the current map and the `state` field: it sells plain equipment when the bag is full,
 * buys more of item template 521 when its remaining minutes run low, or resumes hunting. State 0
 * is hunting, 1 is heading to the selling NPC, 2 is at a shop doing the sale or purchase, 3 is
 * finished and returning, and 4 is heading to the buying NPC. draw shows bag usage, the remaining
 * minutes, the time left until expireTime and the equipment being kept. The static target and
 * threshold fields control zone changes, and clears resets them.
 */
package e.bot.Preferences;

import app.core2.Character;
import e.game.TextUtil;
import e.game.NPC;
import e.game.GameScreen;
import e.game.MapNpc;
import app.core2.Tuple3;
import app.core2.Command2;
import e.game.Fonts;
import e.game.Service;
import e.game.Item;
import app.core2.DrawContext;
import e.Static;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GobackState implements Runnable {
    /**
     * Created lazily by getInstance. clears sets it to null, so the next getInstance call builds a
     * new object with state 0.
     */
    private static GobackState instance;

    public int state = 0;
    /**
     * Set true once the selling NPC's menu is opened and set false again after sellItems finishes.
     */
    public boolean buying;
    /**
     * Set true when the purchase menu is opened in state 4 and set false after the purchase block
     * in state 2.
     */
    public boolean pendingMove;
    /**
     * Holds the Bot.now() time of the last zone-change check. hasElapsed with 15000 uses it to
     * keep zone changes at least 15 seconds apart.
     */
    public long lastCheckTime;
    /**
     * When true, a zone change is tried once 15 seconds have passed since lastCheckTime, and then
     * the flag is cleared. It is set when hunting resumes, or by checkPendingRefresh when too many
     * players are counted.
     */
    public boolean pendingRefresh;

    /**
     * A value of 1 calls changeZone(-1), and a value of 2 calls changeZone(targetValue). Any other
     * value makes the refresh step only reset the timer and the flag.
     */
    public static int targetType;
    public static int targetValue;
    /**
     * A value of -1 turns off the player-count check in state 0. Any other value is the highest
     * player count allowed before a refresh is set.
     */
    public static int minCount;
    private static long expireTime;
    private static long remainingMinutes;

    public static GobackState getInstance() {
        if (instance == null) {
            instance = new GobackState();
        }
        return instance;
    }

    /**
     * Returns at once unless Bot.failed is true. Otherwise it takes the first substring that
     * matches the timestamp pattern and stores it as epoch milliseconds, read in the system
     * default time zone. If nothing matches, expireTime keeps its old value.
     */
    public static void parseExpire(String htsd) {
        if (!e.bot.Bot.failed)
            return;

        // Regex pattern to parse the date in "yyyy/MM/dd HH:mm:ss" format
        String pattern = "\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(htsd);
        if (m.find()) {
            String expireString = m.group();
            // The regex only checks how many digits each field has. A matched value with an
            // impossible field, such as month 13, makes LocalDateTime.parse throw
            // DateTimeParseException to the caller.
            expireTime = LocalDateTime.parse(expireString, DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli();
        }
    }

    public void draw(DrawContext exm) {
        int y = 0;
        // Used slots are the total minus the null slots. For example, 40 slots with 12 empty shows
        // 28/40.
        Fonts.normal.drawString(exm, "Hành trang: " + (getSlotCount() - countEmptySlots()) + "/" + getSlotCount(), e.client.GameCanvas.width/2, y, Fonts.CENTER, Fonts.outline);
        y += 10;
        Fonts.normal.drawString(exm, "TDLT Còn: " + countTdlt() + " phút", e.client.GameCanvas.width/2, y, Fonts.CENTER, Fonts.outline);
        if (expireTime > 0) {
            y += 10;
            Fonts.normal.drawString(exm, "Còn lại: " + TextUtil.formatDuration((int) ((expireTime - System.currentTimeMillis()) / 1000)), e.client.GameCanvas.width/2, y, Fonts.CENTER, Fonts.outline);
        }
        y += 20;
        for (int i = 0; i < app.core2.Context.myChar().inventory.length; ++i) {
            Item item = app.core2.Context.myChar().inventory[i];
            if (item != null && item.isEquip() && (item.hasStars() || item.hasSet())) {
                Fonts.highlight.drawString(exm, describeItem(item), e.client.GameCanvas.width/2, y, Fonts.CENTER, Fonts.outline);
                y += 10;
            }
        }
    }

    private int countEmptySlots() {
        int empty = 0;
        for (int i = 0; i < app.core2.Context.myChar().inventory.length; ++i) {
            if (app.core2.Context.myChar().inventory[i] == null) {
                ++empty;
            }
        }
        return empty;
    }

    public int getSlotCount() {
        return app.core2.Context.myChar().inventory.length;
    }

    /**
     * Goes from the last slot down to slot 0. Because && binds tighter than ||, an item is sold
     * when it is plain equipment (no stars, no set, not kept) or when it is junk. Each sold slot
     * gets two saleItem requests, with first byte 0 and then 1, followed by a pause.
     */
    public void sellItems() {
        for (int i = app.core2.Context.myChar().inventory.length - 1; i >= 0; --i) {
            Item item = app.core2.Context.myChar().inventory[i];
            if (item == null) continue;
            if (!(item.isEquip() && !item.hasStars() && !item.hasSet() && !item.isKept() || item.isJunk())) {
                continue;
            }
            Service.getInstance().saleItem((byte) 0, (byte) 1, (short) i);
            Service.getInstance().saleItem((byte) 1, (byte) 1, (short) i);
            e.bot.Bot.pause();
        }
    }

    /**
     * Returns the first entry in GameScreen.history whose template id is 16, or null if there is
     * none. The four finders below work the same way with ids 7, 8, 9 and 39. An entry that is not
     * a MapNpc throws ClassCastException, which run's catch swallows.
     */
    public MapNpc findItemType16() {
        for (int i = 0; i < GameScreen.history.size(); ++i) {
            MapNpc item = (MapNpc) GameScreen.history.elementAt(i);
            if (item != null && item.template.id == 16) {
                return item;
            }
        }
        return null;
    }

    public MapNpc findItemType7() {
        for (int i = 0; i < GameScreen.history.size(); ++i) {
            MapNpc item = (MapNpc) GameScreen.history.elementAt(i);
            if (item != null && item.template.id == 7) {
                return item;
            }
        }
        return null;
    }

    public MapNpc findItemType8() {
        for (int i = 0; i < GameScreen.history.size(); ++i) {
            MapNpc item = (MapNpc) GameScreen.history.elementAt(i);
            if (item != null && item.template.id == 8) {
                return item;
            }
        }
        return null;
    }

    public MapNpc findItemType9() {
        for (int i = 0; i < GameScreen.history.size(); ++i) {
            MapNpc item = (MapNpc) GameScreen.history.elementAt(i);
            if (item != null && item.template.id == 9) {
                return item;
            }
        }
        return null;
    }

    public MapNpc findItemType39() {
        for (int i = 0; i < GameScreen.history.size(); ++i) {
            MapNpc item = (MapNpc) GameScreen.history.elementAt(i);
            if (item != null && item.template.id == 39) {
                return item;
            }
        }
        return null;
    }

    /**
     * Repeats while Bot.autoUpSetEnabled is true, but only acts while Bot.active is true. Any
     * exception ends that pass silently, and the loop goes on after the one-second sleep.
     */
    @Override
    public void run() {
        while (e.bot.Bot.autoUpSetEnabled) {
            if (e.bot.Bot.active) {
                try {
                    // Outside maps 24, 25, 26
                    if (Character.mapId != 24 && Character.mapId != 25 && Character.mapId != 26) {
                        // These six maps are the destinations chosen by buyTdlt. Requiring state
                        // != 0 means that hunting on one of them does nothing here. In state 3
                        // neither of its blocks runs, so hunting resumes only after leaving these
                        // maps.
                        if (state != 0 && (Character.mapId == 0 || Character.mapId == 7 || Character.mapId == 14 || Character.mapId == 5 || Character.mapId == 13 || Character.mapId == 20)) {

                            if (state == 4) {
                                // Pick the NPC to buy from
                                MapNpc equip;
                                // A task step of 11 or more uses NPC 39. Otherwise gender 0,
                                // gender 1 and any other gender pick NPC 7, 8 and 9.
                                if (app.core2.Context.myChar().task != null && app.core2.Context.myChar().task.step >= 11) {
                                    equip = findItemType39();
                                } else {
                                    int gender = app.core2.Context.myChar().gender;
                                    if (gender == 0) {
                                        equip = findItemType7();
                                    } else if (gender == 1) {
                                        equip = findItemType8();
                                    } else {
                                        equip = findItemType9();
                                    }
                                }
                                if (equip != null) {
                                    // Too far from the NPC: walk to it first
                                    if (BotUtils.distance(app.core2.Context.myChar().x, app.core2.Context.myChar().y, equip.getX(), equip.getY()) > 100) {
                                        app.core2.Context.myChar().moveTarget = new Tuple3(equip.getX(), equip.getY());
                                        e.bot.Bot.pause();
                                    } else {
                                        // state changes to 2 before the menu calls, so the state-2
                                        // block below runs in this same pass.
                                        state = 2;
                                        pendingMove = true;

                                        Service.getInstance().openMenu(equip.template.id);
                                        e.bot.Bot.pause();
                                        Service.getInstance().confirmMenu((short) equip.template.id, (byte) 0);
                                        e.bot.Bot.pause();
                                        e.bot.Bot.pause();
                                        e.bot.Bot.pause();
                                    }
                                }
                            }
                            // The purchase happens only while NPC 4387 is absent: four buyItem
                            // requests for 1524, one second apart. In both cases the state moves
                            // to 3 and goBack is set.
                            if (state == 2) {
                                e.client.GameCanvas.getInstance().leyPressed(-22);

                                if (!NPC.exists(4387)) {
                                    e.client.GameCanvas.getInstance().leyPressed(-22);
                                    for (int i = 0; i < 4; i++) {
                                        Service.getInstance().buyItem((byte) 1, 1524, -1);
                                        e.bot.Bot.sleep(1000L);
                                    }
                                }

                                pendingMove = false;
                                state = 3;
                                GameScreen.infoBox.show("Mua xong rồi, quay lại map thôi!", 0);
                                e.bot.Bot.goBack = true;
                            }
                        } else if (app.core2.Context.myChar().hp <= 0) {
                            state = 3;
                            e.bot.Bot.goBack = true;
                            GameScreen.autoAttack = false;
                            GameScreen.autoMove = false;
                            e.bot.Bot.config().huntEnabled = false;
                        } else if (!e.bot.Bot.cancelled && !Navigator.getInstance().busy) {
                            e.bot.Bot.goBack = true;
                            if (countEmptySlots() <= 0) {
                                // Bag is full: go sell
                                GameScreen.infoBox.show("Đi bán đồ nào, full hành trang rồi!", 0);
                                GameScreen.autoAttack = false;
                                GameScreen.autoMove = false;
                                e.bot.Bot.goBack = false;
                                e.bot.Bot.config().huntEnabled = false;
                                // For example, planetId 1 goes to map 25, which falls inside the
                                // range 24 to 26 handled by the else branch.
                                Navigator.getInstance().goToMap(24 + Character.planetId);
                                state = 1;
                            } else if (state == 3) {
                                GameScreen.infoBox.show("Tiếp tục phang quái!", 0);
                                e.bot.Bot.pause();
                                e.bot.Bot.pause();
                                GameScreen.autoAttack = true;
                                GameScreen.autoMove = true;
                                e.bot.Bot.config().huntEnabled = true;
                                state = 0;
                                lastCheckTime = e.bot.Bot.now();
                                pendingRefresh = true;
                            } else if (state == 0) {
                                if (BotUtils.hasElapsed(lastCheckTime, 15000) && pendingRefresh) {
                                    lastCheckTime = e.bot.Bot.now();
                                    if (targetType == 1) {
                                        Service.getInstance().changeZone(-1);
                                    } else if (targetType == 2) {
                                        Service.getInstance().changeZone(targetValue);
                                    }
                                    pendingRefresh = false;
                                }
                                // Checked on every hunting pass, and it may switch the state to 4
                                // and start moving.
                                buyTdlt();

                                if (minCount != -1) {
                                    checkPendingRefresh();
                                }
                            }
                        }
                    }
                    else {
                        // On the sell map, the code walks to NPC 16 until it is within 100, then
                        // opens its menu twice and moves to state 2.
                        if (state == 1) {
                            MapNpc equip = findItemType16();
                            if (equip != null) {
                                if (BotUtils.distance(app.core2.Context.myChar().x, app.core2.Context.myChar().y, equip.getX(), equip.getY()) > 100) {
                                    app.core2.Context.myChar().moveTarget = new Tuple3(equip.getX(), equip.getY());
                                    e.bot.Bot.pause();
                                } else {
                                    state = 2;
                                    buying = true;
                                    Service.getInstance().openMenu(equip.template.id);
                                    Service.getInstance().openMenu(equip.template.id);
                                    e.bot.Bot.pause();
                                    e.bot.Bot.pause();
                                }
                            }
                        }
                        // Sells in the same pass that reached state 2. It then goes to state 3, so
                        // hunting resumes once the character is back on a non-shop map.
                        if (state == 2) {
                            // Bán đồ
                            sellItems();
                            buying = false;
                            state = 3;
                            GameScreen.infoBox.show("Bán xong rồi, quay lại map thôi!", 0);
                            e.bot.Bot.goBack = true;
                        }
                    }
                } catch (Exception e) {
                }
            }
            e.bot.Bot.sleep(1000);
        }
    }

    /**
     * Does nothing while a refresh is already pending. Otherwise it counts the entries in
     * GameScreen.players whose status is above 0. For example, with minCount 2, three such players
     * set pendingRefresh.
     */
    public void checkPendingRefresh() {
        if (!pendingRefresh) {
            int count = 0;
            for (int i = GameScreen.players.size() - 1;
                 i >= 0; --i) {
                app.core2.Context map =
                        (app.core2.Context)
                                GameScreen.players.get(i);

                if (map.status > 0) {
                    count++;
                }
            }
            if (count > minCount) {
                pendingRefresh = true;
            }
        }
    }

    /**
     * The outer test is true when NPC 4387 is present at level 2 or higher, or when 5 or fewer
     * minutes are left, or when item 521 is not carried. When none of these hold, the item is used
     * through prepareUse and finishUse with a 500 ms gap. A shopping trip starts only when the NPC
     * does not qualify and 5 or fewer minutes are left. If the NPC qualifies, nothing happens.
     */
    public void buyTdlt() {
        NPC npc = NPC.find(4387);
        if (npc != null && npc.level >= 2 && NPC.exists(4387)
                || countTdlt() <= 5
                || !BotUtils.hasItem(521)) {
            if ((npc == null || npc.level < 2 || !NPC.exists(4387)) && countTdlt() <= 5) {
                // Few TDLT minutes left: go to the shop map and set state to 4 (buying TDLT)
                GameScreen.infoBox.show("Đi mua tdlt thôi!", 0);
                GameScreen.autoAttack = false;
                GameScreen.autoMove = false;
                e.bot.Bot.goBack = false;
                e.bot.Bot.config().huntEnabled = false;
                // The map choice is keyed differently from the NPC choice in run. A task step of
                // 11 or more goes to map 0, 7 or 14 by gender, and otherwise the code goes to map
                // 5, 13 or 20 by planetId.
                if (app.core2.Context.myChar().task != null && app.core2.Context.myChar().task.step >= 11) {
                    int gender = app.core2.Context.myChar().gender;
                    if (gender == 0) {
                        Navigator.getInstance().goToMap(0);
                    } else if (gender == 1) {
                        Navigator.getInstance().goToMap(7);
                    } else {
                        Navigator.getInstance().goToMap(14);
                    }
                } else {
                    // This variable holds planetId, not gender.
                    byte gender = Character.planetId;
                    if (gender == 0) {
                        Navigator.getInstance().goToMap(5);
                    } else if (gender == 1) {
                        Navigator.getInstance().goToMap(13);
                    } else {
                        Navigator.getInstance().goToMap(20);
                    }
                }
                // State 4 makes run look for the buying NPC once one of the six shop maps is
                // reached.
                state = 4;
            }
        } else {
            BotUtils.prepareUse();
            e.bot.Bot.sleep(500);
            BotUtils.finishUse();
        }
    }

    /**
     * Looks only at the first slot that holds template 521. It returns the id of that item's first
     * option whose label id is 1, which draw shows as minutes. It returns 0 if there is no such
     * item or no such option, because the break skips any later 521 items.
     */
    public int countTdlt() {
        int count = 0;
        Item[] items = app.core2.Context.myChar().inventory;
        int length = items.length;

        for (int index = 0; index < length; ++index) {
            Item item = items[index];
            if (item == null || item.template.id != 521) {
                continue;
            }

            if (item.options != null) {
                for (int i = 0; i < item.options.length; ++i) {
                    Command2 option = item.options[i];
                    if (option != null && option.label.id == 1) {
                        return count + option.id;
                    }
                }
            }
            break;
        }

        return count;
    }

    /**
     * Starts with the template name. It appends the label name for option labels 127 to 135, and
     * the option id plus " sao" for label 107. For example, label 107 with id 5 adds " - 5 sao".
     * All other options are left out.
     */
    public String describeItem(Item item) {
        StringBuilder builder = new StringBuilder(item.template.name);
        if (item.options != null) {
            for (int i = 0; i < item.options.length; ++i) {
                Command2 option = item.options[i];
                if (option != null) {
                    switch (option.label.id) {
                        case 127:
                        case 128:
                        case 129:
                        case 130:
                        case 131:
                        case 132:
                        case 133:
                        case 134:
                        case 135:
                            builder.append(" - ").append(option.label.name);
                            break;
                        case 107:
                            builder.append(" - ").append(option.id).append(" sao");
                            break;
                    }
                }
            }
        }

        return builder.toString();
    }

    public static void cinitclone() {
    }

    /**
     * Resets the static configuration and drops the singleton. Any running instance keeps its own
     * fields.
     */
    public static void clears() {
        instance = null;
        targetType = 0;
        targetValue = 0;
        minCount = 0;
        expireTime = 0L;
        remainingMinutes = 0L;
    }

    static {
        // Registers id 22 with Static when the class loads, then calls cinitclone, which is empty.
        Static.regClass(22);
        cinitclone();
    }
}
