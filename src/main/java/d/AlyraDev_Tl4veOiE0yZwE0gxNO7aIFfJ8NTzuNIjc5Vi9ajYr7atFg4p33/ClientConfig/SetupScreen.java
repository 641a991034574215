/*
 * Builds and runs a settings form for the client's automation features, copying form input into
 * static and singleton settings fields and storing each value under a string key. The single
 * lazily created instance owns the form; populate() copies the current settings into the widgets
 * and shows the form, and the Save command reverses that copy. On Save or Close the display goes
 * back to Screens.instance. clears() drops the instance so the next getInstance() builds a fresh
 * form.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.app.Flusher;
import d.app.Screens;
import d.core.ChatSender;
import c.bot.BotSettings;
import c.bot.bossnotice.PetSettings;
import c.mod.bossnotice.BossNoticeTasks;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Throttle;
import d.client.ClientConfig.AutoBot2;
import d.client.ClientConfig.BossAlertOverlay;
import d.client.ClientConfig.ConfigPoller;
import d.Static;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class SetupScreen
implements CommandListener {
    /**
     * Shared instance created by getInstance() and reset to null by clears(); there is no locking,
     * so callers are expected to use it from one thread.
     */
    private static SetupScreen instance;
    /**
     * Holds every widget below in the order they are appended, which is the order the user scrolls
     * through them.
     */
    private final Form form;
    /**
     * Exclusive choice whose selected index is stored as AutoBot2.mode; populate() clamps that
     * mode to this group's size before selecting it.
     */
    private final ChoiceGroup afterGobackGroup;
    private final ChoiceGroup dropTrashGroup;
    private final TextField dropItemIds;
    private final TextField fixedZone;
    private final TextField autoChangeZoneCount;
    private final ChoiceGroup upOptionsGroup;
    private final TextField buffHpBelow;
    private final TextField buffMpBelow;
    private final ChoiceGroup gobackGroup;
    private final ChoiceGroup beanGroup;
    private final TextField beanTarget;
    private final TextField changeZoneMillis;
    private final TextField zoneList;
    private final TextField buffHpPercent;
    private final TextField buffMpPercent;
    private final TextField pickItemNames;
    private final TextField pickItemIds;
    private final ChoiceGroup attackMode;
    private final TextField hpRange;
    private final ChoiceGroup bossGroup;
    private final TextField bossNames;
    private final Command saveCommand;
    private final Command closeCommand;

    /**
     * Lazily builds the screen on first use, so the form and its widgets are created once and
     * reused on each later call until clears() runs.
     */
    public static SetupScreen getInstance() {
        if (instance == null) {
            instance = new SetupScreen();
        }
        return instance;
    }

    /**
     * Appends section labels, choice groups and text fields in a fixed order; commandAction and
     * populate address choice options by position, so inserting or reordering options here shifts
     * which setting each index controls.
     */
    private SetupScreen() {
        this.form = new Form("Kestrel - SetUp");
        this.form.append("_____Ti\u1ec7n \u00edch_____");
        // Choice type 2 is MULTIPLE, so each of the four options is an independent flag: index 0
        // feeds BotSettings.hideChatVip and indexes 1 to 3 feed the BossAlertOverlay flags.
        this.bossGroup = new ChoiceGroup(null, 2, new String[]{"\u1ea8n th\u00f4ng b\u00e1o", "S\u0103n boss", "Hi\u1ec7n tia boss", "Hi\u1ec7n b\u1ea3ng HP Boss"}, new Image[4]);
        this.form.append(this.bossGroup);
        this.bossNames = new TextField("T\u00ean boss mu\u1ed1n s\u0103n (c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y ;):", "", 5000, 0);
        this.form.append(this.bossNames);
        this.form.append("_____Train_____");
        // Choice type 1 is EXCLUSIVE; the selected index, 0 to 3, becomes AttackConfig.attackType.
        this.attackMode = new ChoiceGroup("T\u00e0n s\u00e1t:", 1, new String[]{"Ch\u1ec9 \u0111\u00e1nh qu\u00e1i th\u01b0\u1eddng", "Ch\u1ec9 \u0111\u00e1nh si\u00eau qu\u00e1i", "\u0110\u00e1nh t\u1ea5t c\u1ea3 qu\u00e1i", "\u0110\u00e1nh theo HP ch\u1ec9 \u0111\u1ecbnh"}, new Image[4]);
        this.form.append(this.attackMode);
        // The text is read as "min;max"; for the default "100;1000", Save sets minHP to 100 and
        // maxHP to 1000.
        this.hpRange = new TextField("HP ch\u1ec9 \u0111\u1ecbnh (min; max):", "100;1000", 5000, 0);
        this.form.append(this.hpRange);
        this.form.append("_____Buff_____");
        // Index 4 maps to BossWatch.armed, while indexes 0 to 2 map to the BossNoticeTasks flags.
        this.beanGroup = new ChoiceGroup("Auto Bean", 2, new String[]{"Auto xin \u0111\u1eadu", "Auto cho \u0111\u1eadu", "Auto thu \u0111\u1eadu", ".....", "Buff \u0111\u1eadu theo % HP, MP s\u01b0 ph\u1ee5"}, new Image[5]);
        this.form.append(this.beanGroup);
        this.beanTarget = new TextField("T\u00ean ng\u01b0\u1eddi mu\u1ed1n cho \u0111\u1eadu:", "", 5000, 0);
        this.form.append(this.beanTarget);
        this.buffHpPercent = new TextField("Buff \u0111\u1eadu n\u1ebfu % HP s\u01b0 ph\u1ee5 d\u01b0\u1edbi:", "", 5000, 0);
        this.form.append(this.buffHpPercent);
        this.buffMpPercent = new TextField("Buff \u0111\u1eadu n\u1ebfu % MP s\u01b0 ph\u1ee5 d\u01b0\u1edbi:", "", 5000, 0);
        this.form.append(this.buffMpPercent);
        this.form.append("_____Zone_____");
        this.changeZoneMillis = new TextField("Th\u1eddi gian \u0111\u1ed5i khu millis (1s = 1000millis):", "", 5000, 0);
        this.form.append(this.changeZoneMillis);
        this.zoneList = new TextField("Khu mu\u1ed1n \u0111\u1ed5i (c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y ;):", "", 5000, 0);
        this.form.append(this.zoneList);
        this.form.append("_____Pick_____");
        this.pickItemNames = new TextField("T\u00ean \u0111\u1ed3 mu\u1ed1n nh\u1eb7t cho khi d\u00f9ng atn (c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y ;):", "", 5000, 0);
        this.form.append(this.pickItemNames);
        this.pickItemIds = new TextField("Id item mu\u1ed1n nh\u1eb7t cho khi d\u00f9ng atn (c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y ;):", "", 5000, 0);
        this.form.append(this.pickItemIds);
        this.form.append("_____Up \u0110\u1ec7_____");
        this.upOptionsGroup = new ChoiceGroup(null, 2, new String[]{"Auto up \u0111\u1ec7 (atd)", "Auto buff \u0111\u1eadu theo % HP, MP \u0111\u1ec7 (atdhp)", "Auto \u0111\u00e1nh khi buff \u0111\u1eadu cho \u0111\u1ec7 (adanh)", "\u0110\u00e1nh qu\u00e1i xa nh\u1ea5t (adanhxa)", "N\u00e9 boss, n\u00e9 pk khi up"}, new Image[5]);
        this.form.append(this.upOptionsGroup);
        // A maximum size of 3 caps the entry at three characters, enough for "100".
        this.buffHpBelow = new TextField("Buff \u0111\u1eadu khi HP \u0111\u1ec7 d\u01b0\u1edbi (%):", "0", 3, 0);
        this.form.append(this.buffHpBelow);
        this.buffMpBelow = new TextField("Buff \u0111\u1eadu khi MP \u0111\u1ec7 d\u01b0\u1edbi (%):", "0", 3, 0);
        this.form.append(this.buffMpBelow);
        this.form.append("_____Goback_____");
        this.gobackGroup = new ChoiceGroup("Ch\u00fa \u00fd: kh\u00f4ng \u0111i\u1ec1u ch\u1ec9nh goback khi \u0111ang b\u1eadt auto up set k\u00edch ho\u1ea1t", 2, new String[]{"Goback khu (gbk)", "Goback v\u1ecb tr\u00ed (gbvt)"}, new Image[2]);
        this.form.append(this.gobackGroup);
        this.form.append("_____V\u1ee9t \u0110\u1ed3_____");
        this.dropTrashGroup = new ChoiceGroup(null, 2, new String[]{"Auto v\u1ee9t \u0111\u1ed3 r\u00e1c", "Ch\u1ec9 v\u1ee9t \u0111\u1ed3 khi full h\u00e0nh trang"}, new Image[2]);
        this.form.append(this.dropTrashGroup);
        this.dropItemIds = new TextField("ID Item mu\u1ed1n v\u1ee9t: (c\u00e1ch nhau b\u1edfi d\u1ea5u ch\u1ea5m ph\u1ea9y ;)", "", 5000, 0);
        this.form.append(this.dropItemIds);
        this.form.append("_____Up Set K\u00edch Ho\u1ea1t_____");
        this.afterGobackGroup = new ChoiceGroup("Sau khi goback:", 1, new String[]{"Kh\u00f4ng l\u00e0m g\u00ec c\u1ea3", "\u0110\u1ed5i khu ng\u1eabu nhi\u00ean", "Khu c\u1ed1 \u0111\u1ecbnh"}, new Image[3]);
        this.form.append(this.afterGobackGroup);
        // Read with trim() and parsed into AutoBot2.level on Save.
        this.fixedZone = new TextField("Khu c\u1ed1 \u0111\u1ecbnh sau khi goback:", "9", 3, 0);
        this.form.append(this.fixedZone);
        // Default "-1" is parsed on Save into AutoBot2.minCount.
        this.autoChangeZoneCount = new TextField("T\u1ef1 \u0111\u1ed9ng \u0111\u1ed5i khu khi trong khu >= n player (-1 = kh\u00f4ng \u0111\u1ed5i khu):", "-1", 3, 0);
        this.form.append(this.autoChangeZoneCount);
        // Command type 4 is OK and type 7 is EXIT, both with priority 1; commandAction tells the
        // two apart by reference identity.
        this.saveCommand = new Command("Save", 4, 1);
        this.form.addCommand(this.saveCommand);
        this.closeCommand = new Command("Close", 7, 1);
        this.form.addCommand(this.closeCommand);
        this.form.setCommandListener(this);
    }

    @Override
    public void commandAction(Command cmd, Displayable displayable) {
        if (cmd == this.saveCommand) {
            try {
                int trigger3;
                int trigger2;
                int trigger;
                // Each flag is first assigned to its live field and then stored as a boxed Boolean
                // under its key, so running code sees the change even if persisting later fails.
                BotSettings.hideChatVip = this.bossGroup.isSelected(0);
                ConfigStore.put("hideChatVip", (BotSettings.hideChatVip ? Boolean.TRUE : Boolean.FALSE));
                BossAlertOverlay.getInstance().active = this.bossGroup.isSelected(1);
                ConfigStore.put("huntBoss", (BossAlertOverlay.getInstance().active ? Boolean.TRUE : Boolean.FALSE));
                BossAlertOverlay.getInstance().alertActive = this.bossGroup.isSelected(2);
                ConfigStore.put("tiaBoss", (BossAlertOverlay.getInstance().alertActive ? Boolean.TRUE : Boolean.FALSE));
                BossAlertOverlay.getInstance().showCoords = this.bossGroup.isSelected(3);
                ConfigStore.put("bangHPBoss", (BossAlertOverlay.getInstance().showCoords ? Boolean.TRUE : Boolean.FALSE));
                BossAlertOverlay.getInstance().header = this.bossNames.getString();
                ConfigStore.put("bossName", BossAlertOverlay.getInstance().header);
                // The exclusive group always reports one selected index, which is stored as an
                // Integer.
                trigger = this.attackMode.getSelectedIndex();
                AttackConfig.getInstance().attackType = trigger;
                ConfigStore.put("typeAttack", Integer.valueOf(trigger));
                String trigger4 = this.hpRange.getString();
                // Only input that splits into at least two parts updates the range; for "50;500"
                // minHP becomes 50 and maxHP becomes 500, while a lone "50" leaves both unchanged.
                // Parts are not trimmed, so "50; 500" fails in parseInt and goes to the catch.
                if (trigger4 != null && trigger4.split(";").length > 1) {
                    trigger2 = Integer.parseInt(trigger4.split(";")[0]);
                    trigger3 = Integer.parseInt(trigger4.split(";")[1]);
                    AttackConfig.getInstance().minHP = trigger2;
                    ConfigStore.put("minHP", Integer.valueOf(trigger2));
                    AttackConfig.getInstance().maxHP = trigger3;
                    ConfigStore.put("maxHP", Integer.valueOf(trigger3));
                }
                BossNoticeTasks.autoUseEnabled = this.beanGroup.isSelected(0);
                ConfigStore.put("askBean", (BossNoticeTasks.autoUseEnabled ? Boolean.TRUE : Boolean.FALSE));
                BossNoticeTasks.noticeEnabled = this.beanGroup.isSelected(1);
                ConfigStore.put("donateBean", (BossNoticeTasks.noticeEnabled ? Boolean.TRUE : Boolean.FALSE));
                BossNoticeTasks.flushEnabled = this.beanGroup.isSelected(2);
                ConfigStore.put("pickingBean", (BossNoticeTasks.flushEnabled ? Boolean.TRUE : Boolean.FALSE));
                BossWatch.armed = this.beanGroup.isSelected(4);
                ConfigStore.put("isBuff", (BossWatch.armed ? Boolean.TRUE : Boolean.FALSE));
                BossNoticeTasks.allowedList = this.beanTarget.getString();
                ConfigStore.put("nameDonate", BossNoticeTasks.allowedList);
                // Unlike the fields further down, these values are parsed without trim(), so an
                // empty field or surrounding spaces throw NumberFormatException.
                BossWatch.minX = Integer.parseInt(this.buffHpPercent.getString());
                ConfigStore.put("hpBuff", Integer.valueOf(BossWatch.minX));
                BossWatch.minY = Integer.parseInt(this.buffMpPercent.getString());
                ConfigStore.put("mpBuff", Integer.valueOf(BossWatch.minY));
                // Parsed as a long number of milliseconds; for example, "5000" stores 5000.
                Fonts.cooldownMs = Long.parseLong(this.changeZoneMillis.getString());
                ConfigStore.put("timeChangeZone", Long.valueOf(Fonts.cooldownMs));
                Fonts.slotList = this.zoneList.getString();
                ConfigStore.put("zoneByTime", Fonts.slotList);
                Throttle.allowedNames = this.pickItemNames.getString();
                ConfigStore.put("listCanPick", Throttle.allowedNames);
                Throttle.allowedIds = this.pickItemIds.getString();
                ConfigStore.put("listCanPickId", Throttle.allowedIds);
                PetSettings.enabled = this.upOptionsGroup.isSelected(0);
                // Option 0 only updates PetSettings.enabled; the stores start with option 1.
                PetSettings.limitsEnabled = this.upOptionsGroup.isSelected(1);
                ConfigStore.put("autoPetHP", (PetSettings.limitsEnabled ? Boolean.TRUE : Boolean.FALSE));
                PetSettings.autoAttack = this.upOptionsGroup.isSelected(2);
                ConfigStore.put("autoPem", (PetSettings.autoAttack ? Boolean.TRUE : Boolean.FALSE));
                PetSettings.debug = this.upOptionsGroup.isSelected(3);
                // Option 3 implies option 2: when it is selected, autoAttack is forced on and
                // "autoPem" is overwritten with TRUE, even if option 2 was left unticked.
                if (PetSettings.debug) {
                    PetSettings.autoAttack = true;
                    ConfigStore.put("autoPem", Boolean.TRUE);
                }
                ConfigStore.put("isFar", (PetSettings.debug ? Boolean.TRUE : Boolean.FALSE));
                PetSettings.changeZone = this.upOptionsGroup.isSelected(4);
                ConfigStore.put("changeZone", (PetSettings.changeZone ? Boolean.TRUE : Boolean.FALSE));
                ConfigPoller.getInstance().enabled = this.dropTrashGroup.isSelected(0);
                ConfigPoller.getInstance().ready = this.dropTrashGroup.isSelected(1);
                ConfigStore.put("isFull", (ConfigPoller.getInstance().ready ? Boolean.TRUE : Boolean.FALSE));
                ConfigPoller.getInstance().csv = this.dropItemIds.getString();
                ConfigStore.put("listItem", ConfigPoller.getInstance().csv);
                BotSettings.autoBuffHp = this.gobackGroup.isSelected(0);
                ConfigStore.put("gbk", (BotSettings.autoBuffHp ? Boolean.TRUE : Boolean.FALSE));
                BotSettings.autoPet = this.gobackGroup.isSelected(1);
                ConfigStore.put("gbvt", (BotSettings.autoPet ? Boolean.TRUE : Boolean.FALSE));
                // The trigger2 and trigger3 locals are reused here for the goback mode and the
                // fixed zone.
                trigger2 = this.afterGobackGroup.getSelectedIndex();
                AutoBot2.mode = trigger2;
                // These three goback settings go through ChatSender.put as strings, where the
                // other settings use ConfigStore with boxed values.
                ChatSender.put("typeGoback", String.valueOf(trigger2));
                trigger3 = Integer.parseInt(this.fixedZone.getString().trim());
                AutoBot2.level = trigger3;
                ChatSender.put("zoneGoback", String.valueOf(trigger3));
                // Trimmed before parsing, so " -1 " is accepted and stored as -1.
                int n4 = Integer.parseInt(this.autoChangeZoneCount.getString().trim());
                AutoBot2.minCount = n4;
                ChatSender.put("numPls", String.valueOf(n4));
                // Reached only after every field has parsed, so the success message means all
                // settings were applied.
                Display.getDisplay(Flusher.instance).setCurrent(Screens.instance);
                Screens.showMessage("\u0110\u00e3 l\u01b0u!");
            }
            catch (Exception e) {
                Display.getDisplay(Flusher.instance).setCurrent(Screens.instance);
                Screens.showMessage("L\u1ed7i d\u1eef li\u1ec7u, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i!" + e.getMessage());
            }
        } else if (cmd == this.closeCommand) {
            Display.getDisplay(Flusher.instance).setCurrent(Screens.instance);
        }
    }

    /**
     * Copies the current settings into the widgets and then displays the form, so it is the entry
     * point for opening this screen with up-to-date values.
     */
    public void populate() {
        // A mode at or above the option count is reset to 0 before it is used as an exclusive selection
        // index.
        if (AutoBot2.mode >= this.afterGobackGroup.size()) {
            AutoBot2.mode = 0;
        }
        this.bossGroup.setSelectedIndex(0, BotSettings.hideChatVip);
        this.bossGroup.setSelectedIndex(1, BossAlertOverlay.getInstance().active);
        this.bossGroup.setSelectedIndex(2, BossAlertOverlay.getInstance().alertActive);
        this.bossGroup.setSelectedIndex(3, BossAlertOverlay.getInstance().showCoords);
        this.bossNames.setString(BossAlertOverlay.getInstance().header);
        // attackType gets no range check here, so it must already be between 0 and 3 or the
        // selection call throws.
        this.attackMode.setSelectedIndex(AttackConfig.getInstance().attackType, true);
        // Rebuilds the "min;max" text that Save parses back, so an unchanged field round-trips to
        // the same two values.
        this.hpRange.setString(AttackConfig.getInstance().minHP + ";" + AttackConfig.getInstance().maxHP);
        this.beanGroup.setSelectedIndex(0, BossNoticeTasks.autoUseEnabled);
        this.beanGroup.setSelectedIndex(1, BossNoticeTasks.noticeEnabled);
        this.beanGroup.setSelectedIndex(2, BossNoticeTasks.flushEnabled);
        this.beanGroup.setSelectedIndex(4, BossWatch.armed);
        this.beanTarget.setString(BossNoticeTasks.allowedList);
        this.buffHpPercent.setString(BossWatch.minX + "");
        this.buffMpPercent.setString(BossWatch.minY + "");
        this.changeZoneMillis.setString(Fonts.cooldownMs + "");
        this.zoneList.setString(Fonts.slotList);
        this.pickItemNames.setString(Throttle.allowedNames);
        this.pickItemIds.setString(Throttle.allowedIds);
        this.upOptionsGroup.setSelectedIndex(0, PetSettings.enabled);
        this.upOptionsGroup.setSelectedIndex(1, PetSettings.limitsEnabled);
        this.upOptionsGroup.setSelectedIndex(2, PetSettings.autoAttack);
        this.upOptionsGroup.setSelectedIndex(3, PetSettings.debug);
        this.upOptionsGroup.setSelectedIndex(4, PetSettings.changeZone);
        this.dropTrashGroup.setSelectedIndex(0, ConfigPoller.getInstance().enabled);
        this.dropTrashGroup.setSelectedIndex(1, ConfigPoller.getInstance().ready);
        this.dropItemIds.setString(ConfigPoller.getInstance().csv);
        this.gobackGroup.setSelectedIndex(0, BotSettings.autoBuffHp);
        this.gobackGroup.setSelectedIndex(1, BotSettings.autoPet);
        // Safe to select here because the clamp at the top keeps the mode below the group's size.
        this.afterGobackGroup.setSelectedIndex(AutoBot2.mode, true);
        this.fixedZone.setString(AutoBot2.level + "");
        this.autoChangeZoneCount.setString(AutoBot2.minCount + "");
        // Shows the form only after every widget is filled in, so the user never sees stale
        // values.
        Display.getDisplay(Flusher.instance).setCurrent(this.form);
    }

    /**
     * Empty hook, called once from the static initializer.
     */
    public static void cinitclone() {
    }

    /**
     * Only clears the reference; the next getInstance() builds a new form, and a form already on
     * screen stays shown.
     */
    public static void clears() {
        instance = null;
    }

    static {
        // Runs once when the class is initialized, registering it with Static before calling
        // cinitclone().
        Static.regClass(21);
        SetupScreen.cinitclone();
    }
}
