package b.core.Lifecycle;

import b.app.AppContext;
import b.app.SettingsMenu;
import c.bot.BotSettings;
import app.core.ConfigStore;
import b.Static;
import b.features.Lifecycle.AutoPlayer;
import c.bot.bossnotice.PetSettings;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Gate;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Throttle;
import c.mod.bossnotice.BossNoticeTasks;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class SetUpForm implements CommandListener {
    private static SetUpForm instance;
    private final Form form;
    private final ChoiceGroup afterGoback;
    private final ChoiceGroup dropMode;
    private final TextField fixedZoneField;
    private final TextField dropItemIdsField;
    private final TextField autoChangeField;
    private final ChoiceGroup autoUpGroup;
    private final TextField petHpBuffField;
    private final TextField petMpBuffField;
    private final ChoiceGroup gobackGroup;
    private final TextField zoneNamesField;
    private final TextField zoneTimeField;
    private final TextField pickNamesField;
    private final TextField pickIdsField;
    private final ChoiceGroup attackMode;
    private final TextField bossNamesField;
    private final ChoiceGroup bossOptions;
    private final ChoiceGroup beanOptions;
    private final TextField beanTarget;
    private final TextField buffHpField;
    private final TextField buffMpField;
    private final TextField hpRangeField;
    private final Command saveCommand;
    private final Command closeCommand;

    static {
        Static.regClass(21);
        cinitclone();
    }

    /**
     * Lazily builds the single form; after clears() the next call builds a fresh one with all
     * items recreated.
     */
    public static SetUpForm getInstance() {
        if (instance == null) {
            instance = new SetUpForm();
        }
        return instance;
    }

    private SetUpForm() {
        form = new Form("Velmora - SetUp");

        // Tiện ích
        form.append("_____Tiện ích_____");
        // The option order is relied on: commandAction and loadFromSettings address these choices
        // by index 0 to 3.
        String[] bossOpts = {"Ẩn thông báo", "Săn boss", "Hiện tia boss", "Hiện bảng HP Boss"};
        bossOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE,
                bossOpts, new Image[bossOpts.length]);
        form.append(bossOptions);

        bossNamesField = new TextField("Tên boss muốn săn (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
        form.append(bossNamesField);

        // Train
        form.append("_____Train_____");
        // The selected index is stored directly as the attack type, so reordering these entries
        // changes the meaning of saved values.
        String[] modes = {"Chỉ đánh quái thường", "Chỉ đánh siêu quái", "Đánh tất cả quái", "Đánh theo HP chỉ định"};
        attackMode = new ChoiceGroup("Tàn sát:", ChoiceGroup.EXCLUSIVE,
                modes, new Image[modes.length]);
        form.append(attackMode);

        hpRangeField = new TextField("HP chỉ định (min; max):", "100;1000", 5000, TextField.ANY);
        form.append(hpRangeField);

        // Buff
        form.append("_____Buff_____");
        // Index positions matter here too; "....." sits at index 3 and the buff option must remain
        // at index 4.
        String[] beanOpts = {
                "Auto xin đậu", "Auto cho đậu", "Auto thu đậu", ".....", "Buff đậu theo % HP, MP sư phụ"
        };
        beanOptions = new ChoiceGroup("Auto Bean", ChoiceGroup.MULTIPLE,
                beanOpts, new Image[beanOpts.length]);
        form.append(beanOptions);

        beanTarget = new TextField("Tên người muốn cho đậu:", "", 5000, TextField.ANY);
        form.append(beanTarget);

        buffHpField = new TextField("Buff đậu nếu % HP sư phụ dưới:", "", 5000, TextField.ANY);
        form.append(buffHpField);

        buffMpField = new TextField("Buff đậu nếu % MP sư phụ dưới:", "", 5000, TextField.ANY);
        form.append(buffMpField);

        // Zone
        form.append("_____Zone_____");
        zoneTimeField = new TextField("Thời gian đổi khu millis (1s = 1000millis):",
                "", 5000, TextField.ANY);
        form.append(zoneTimeField);

        zoneNamesField = new TextField("Khu muốn đổi (cách nhau bởi dấu chấm phẩy ;):",
                "", 5000, TextField.ANY);
        form.append(zoneNamesField);

        // Pick
        form.append("_____Pick_____");
        pickNamesField = new TextField("Tên đồ muốn nhặt cho khi dùng atn (cách nhau bởi dấu chấm phẩy ;):",
                "", 5000, TextField.ANY);
        form.append(pickNamesField);

        pickIdsField = new TextField("Id item muốn nhặt cho khi dùng atn (cách nhau bởi dấu chấm phẩy ;):",
                "", 5000, TextField.ANY);
        form.append(pickIdsField);

        // Up Đệ
        form.append("_____Up Đệ_____");
        String[] autoUpOpts = {
                "Auto up đệ (atd)", "Auto buff đậu theo % HP, MP đệ (atdhp)",
                "Auto đánh khi buff đậu cho đệ (adanh)", "Đánh quái xa nhất (adanhxa)", "Né boss, né pk khi up"
        };
        autoUpGroup = new ChoiceGroup(null, ChoiceGroup.MULTIPLE,
                autoUpOpts, new Image[autoUpOpts.length]);
        form.append(autoUpGroup);

        // Limited to 3 characters, enough for a percentage up to "100".
        petHpBuffField = new TextField("Buff đậu khi HP đệ dưới (%):", "0", 3, TextField.ANY);
        form.append(petHpBuffField);

        petMpBuffField = new TextField("Buff đậu khi MP đệ dưới (%):", "0", 3, TextField.ANY);
        form.append(petMpBuffField);

        // Goback
        form.append("_____Goback_____");
        String[] gobackOpts = {
                "Goback khu (gbk)", "Goback vị trí (gbvt)"
        };
        gobackGroup = new ChoiceGroup("Chú ý: không điều chỉnh goback khi đang bật auto up set kích hoạt",
                ChoiceGroup.MULTIPLE, gobackOpts, new Image[gobackOpts.length]);
        form.append(gobackGroup);

        // Vứt Đồ
        form.append("_____Vứt Đồ_____");
        String[] dropOpts = {
                "Auto vứt đồ rác", "Chỉ vứt đồ khi full hành trang"
        };
        dropMode = new ChoiceGroup(null, ChoiceGroup.MULTIPLE,
                dropOpts, new Image[dropOpts.length]);
        form.append(dropMode);

        dropItemIdsField = new TextField("ID Item muốn vứt: (cách nhau bởi dấu chấm phẩy ;)", "", 5000, TextField.ANY);
        form.append(dropItemIdsField);

        // Up Set Kích Hoạt
        form.append("_____Up Set Kích Hoạt_____");
        // The selected index is stored as the goback type, so these three entries must keep their
        // order.
        String[] gobackModes = {
                "Không làm gì cả", "Đổi khu ngẫu nhiên", "Khu cố định"
        };
        afterGoback = new ChoiceGroup("Sau khi goback:", ChoiceGroup.EXCLUSIVE,
                gobackModes, new Image[gobackModes.length]);
        form.append(afterGoback);

        fixedZoneField = new TextField("Khu cố định sau khi goback:", "9", 3, TextField.ANY);
        form.append(fixedZoneField);

        // Three characters fit the default "-1" and counts up to 999.
        autoChangeField = new TextField("Tự động đổi khu khi trong khu >= n player (-1 = không đổi khu):",
                "-1", 3, TextField.ANY);
        form.append(autoChangeField);

        saveCommand = new Command("Save", Command.OK, 1);
        form.addCommand(saveCommand);
        closeCommand = new Command("Close", Command.EXIT, 1);
        form.addCommand(closeCommand);

        // This instance handles both commands, so save and close both end in commandAction.
        form.setCommandListener(this);
    }

    @Override
    public void commandAction(Command cmd, Displayable d) {
        if (cmd == saveCommand) {
            // Every value is applied and stored as soon as it is read, so a parse failure part-way
            // leaves the earlier settings saved and the later ones unchanged. Either way the user
            // is returned to the settings menu.
            try {
                // Boss config
                BotSettings.hideChatVip = bossOptions.isSelected(0);
                Config.put("hideChatVip", BotSettings.hideChatVip);

                BossNotifier.getInstance().enabled = bossOptions.isSelected(1);
                Config.put("huntBoss", BossNotifier.getInstance().enabled);

                BossNotifier.getInstance().alertMode = bossOptions.isSelected(2);
                Config.put("tiaBoss", BossNotifier.getInstance().alertMode);

                BossNotifier.getInstance().showTimes = bossOptions.isSelected(3);
                Config.put("bangHPBoss", BossNotifier.getInstance().showTimes);

                BossNotifier.getInstance().lastMessage = bossNamesField.getString();
                Config.put("bossName", BossNotifier.getInstance().lastMessage);

                // Attack config
                int atkType = attackMode.getSelectedIndex();
                AttackConfig.getInstance().attackType = atkType;
                Config.put("typeAttack", atkType);

                String hpRange = hpRangeField.getString();
                // The range is applied only when the text splits into at least two parts;
                // otherwise the previous min and max stay as they are. "100;1000" gives min 100
                // and max 1000, and "1;2;3" gives 1 and 2. The parts are not trimmed, so "100;
                // 1000" throws and ends the save here.
                if (hpRange != null && hpRange.split(";").length > 1) {
                    int minHp = Integer.parseInt(hpRange.split(";")[0]);
                    int maxHp = Integer.parseInt(hpRange.split(";")[1]);

                    AttackConfig.getInstance().minHP = minHp;
                    Config.put("minHP", minHp);

                    AttackConfig.getInstance().maxHP = maxHp;
                    Config.put("maxHP", maxHp);
                }

                // Bean assist settings
                BossNoticeTasks.autoUseEnabled = beanOptions.isSelected(0);
                Config.put("askBean", BossNoticeTasks.autoUseEnabled);

                BossNoticeTasks.noticeEnabled = beanOptions.isSelected(1);
                Config.put("donateBean", BossNoticeTasks.noticeEnabled);

                BossNoticeTasks.flushEnabled = beanOptions.isSelected(2);
                Config.put("pickingBean", BossNoticeTasks.flushEnabled);

                BossWatch.armed = beanOptions.isSelected(4);
                Config.put("isBuff", BossWatch.armed);

                BossNoticeTasks.allowedList = beanTarget.getString();
                Config.put("nameDonate", BossNoticeTasks.allowedList);

                // Empty or non-numeric text throws NumberFormatException, which jumps to the error
                // message and skips everything after this line.
                BossWatch.minX = Integer.parseInt(buffHpField.getString());
                Config.put("hpBuff", BossWatch.minX);

                BossWatch.minY = Integer.parseInt(buffMpField.getString());
                Config.put("mpBuff", BossWatch.minY);

                // Zone switching
                Fonts.cooldownMs = Long.parseLong(zoneTimeField.getString());
                Config.put("timeChangeZone", Fonts.cooldownMs);

                Fonts.slotList = zoneNamesField.getString();
                Config.put("zoneByTime", Fonts.slotList);

                // Item pickup
                Throttle.allowedNames = pickNamesField.getString();
                Config.put("listCanPick", Throttle.allowedNames);

                Throttle.allowedIds = pickIdsField.getString();
                Config.put("listCanPickId", Throttle.allowedIds);

                // Pet/Auto up
                PetSettings.enabled = autoUpGroup.isSelected(0);
                PetSettings.limitsEnabled = autoUpGroup.isSelected(1);
                Config.put("autoPetHP", PetSettings.limitsEnabled);

                PetSettings.autoAttack = autoUpGroup.isSelected(2);
                Config.put("autoPem", PetSettings.autoAttack);

                // Choosing the farthest-monster option also forces the attack-while-buffing option
                // on and overwrites the stored "autoPem" value, so "isFar" true always comes with
                // "autoPem" true.
                PetSettings.debug = autoUpGroup.isSelected(3);
                if (PetSettings.debug) {
                    PetSettings.autoAttack = true;
                    Config.put("autoPem", true);
                }
                Config.put("isFar", PetSettings.debug);

                PetSettings.changeZone = autoUpGroup.isSelected(4);
                Config.put("changeZone", PetSettings.changeZone);


                // Bean/Item drop
                Gate.getInstance().enabled = dropMode.isSelected(0);
                Gate.getInstance().armed = dropMode.isSelected(1);
                Config.put("isFull", Gate.getInstance().armed);

                Gate.getInstance().idList = dropItemIdsField.getString();
                Config.put("listItem", Gate.getInstance().idList);


                // Goback settings
                BotSettings.autoBuffHp  = gobackGroup.isSelected(0);
                Config.put("gbk", BotSettings.autoBuffHp);

                BotSettings.autoPet  = gobackGroup.isSelected(1);
                Config.put("gbvt", BotSettings.autoPet);

                // Goback settings
                int gobackMode = afterGoback.getSelectedIndex();
                // The goback values go through ConfigStore as strings, while the settings above
                // use Config.put with typed values.
                AutoPlayer.mode = gobackMode;
                ConfigStore.put("typeGoback", gobackMode+"");

                // These two fields are trimmed before parsing, unlike the other numeric fields. By
                // the field label, -1 for the player count means never change zone.
                int gobackZone = Integer.parseInt(fixedZoneField.getString().trim());
                AutoPlayer.tierId = gobackZone;
                ConfigStore.put("zoneGoback", gobackZone+"");

                int maxPlayers = Integer.parseInt(autoChangeField.getString().trim());
                AutoPlayer.threshold = maxPlayers;
                ConfigStore.put("numPls", maxPlayers+"");


                Display.getDisplay(AppContext.instance).setCurrent(SettingsMenu.instance);
                SettingsMenu.showMessage("Đã lưu!");
            } catch (Exception ex) {
                Display.getDisplay(AppContext.instance).setCurrent(SettingsMenu.instance);
                SettingsMenu.showMessage("Lỗi dữ liệu, vui lòng kiểm tra lại!" + ex.getMessage());
            }
        } else if (cmd == closeCommand) {
            Display.getDisplay(AppContext.instance).setCurrent(SettingsMenu.instance);
        }
    }

    /**
     * Copies the current settings into the form controls and then shows the form.
     */
    public void loadFromSettings() {
        // A stored goback type past the last choice falls back to 0 before it is
        // selected below.
        if (AutoPlayer.mode >= afterGoback.size()) {
            AutoPlayer.mode = 0;
        }

        // Bosses
        bossOptions.setSelectedIndex(0, BotSettings.hideChatVip);
        bossOptions.setSelectedIndex(1, BossNotifier.getInstance().enabled);
        bossOptions.setSelectedIndex(2, BossNotifier.getInstance().alertMode);
        bossOptions.setSelectedIndex(3, BossNotifier.getInstance().showTimes);

        bossNamesField.setString(BossNotifier.getInstance().lastMessage);

        attackMode.setSelectedIndex(AttackConfig.getInstance().attackType, true);
        // Written as "min;max", the same format commandAction splits when saving.
        hpRangeField.setString(AttackConfig.getInstance().minHP + ";" + AttackConfig.getInstance().maxHP);

        // Beans
        beanOptions.setSelectedIndex(0, BossNoticeTasks.autoUseEnabled);
        beanOptions.setSelectedIndex(1, BossNoticeTasks.noticeEnabled);
        beanOptions.setSelectedIndex(2, BossNoticeTasks.flushEnabled);
        // Index 3 of the bean group is never read or written, so the buff flag must stay at index
        // 4 to match commandAction.
        beanOptions.setSelectedIndex(4, BossWatch.armed);

        beanTarget.setString(BossNoticeTasks.allowedList);
        buffHpField.setString(BossWatch.minX + "");
        buffMpField.setString(BossWatch.minY + "");

        // Zones
        zoneTimeField.setString(Fonts.cooldownMs + "");
        zoneNamesField.setString(Fonts.slotList);

        // Items
        pickNamesField.setString(Throttle.allowedNames);
        pickIdsField.setString(Throttle.allowedIds);

        // Pet
        autoUpGroup.setSelectedIndex(0, PetSettings.enabled);
        autoUpGroup.setSelectedIndex(1, PetSettings.limitsEnabled);
        autoUpGroup.setSelectedIndex(2, PetSettings.autoAttack);
        autoUpGroup.setSelectedIndex(3, PetSettings.debug);
        autoUpGroup.setSelectedIndex(4, PetSettings.changeZone);

        // Drop
        dropMode.setSelectedIndex(0, Gate.getInstance().enabled);
        dropMode.setSelectedIndex(1, Gate.getInstance().armed);
        dropItemIdsField.setString(Gate.getInstance().idList);

        // Goback
        gobackGroup.setSelectedIndex(0, BotSettings.autoBuffHp);
        gobackGroup.setSelectedIndex(1, BotSettings.autoPet);

        // After goback
        afterGoback.setSelectedIndex(AutoPlayer.mode, true);
        fixedZoneField.setString(AutoPlayer.tierId + "");
        autoChangeField.setString(AutoPlayer.threshold + "");

        // The form is shown only after every item has been filled from the current settings.
        Display.getDisplay(AppContext.instance).setCurrent(form);
    }

    public static void cinitclone() {}

    /**
     * Drops the cached form so the next getInstance() constructs a new one.
     */
    public static void clears() {
        instance = null;
    }
}
