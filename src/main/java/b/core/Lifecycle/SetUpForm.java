package b.core.Lifecycle;

import b.app.AppContext;
import b.app.SettingsMenu;
import b.core.AppFlags;
import app.core.ConfigStore;
import b.Static;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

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
                AppFlags.chatVipHidden = bossOptions.isSelected(0);
                Config.put("hideChatVip", AppFlags.chatVipHidden);

                BossConfig.getInstance().huntBoss = bossOptions.isSelected(1);
                Config.put("huntBoss", BossConfig.getInstance().huntBoss);

                BossConfig.getInstance().tiaBoss = bossOptions.isSelected(2);
                Config.put("tiaBoss", BossConfig.getInstance().tiaBoss);

                BossConfig.getInstance().bangHPBoss = bossOptions.isSelected(3);
                Config.put("bangHPBoss", BossConfig.getInstance().bangHPBoss);

                BossConfig.getInstance().bossName = bossNamesField.getString();
                Config.put("bossName", BossConfig.getInstance().bossName);

                // Attack config
                int atkType = attackMode.getSelectedIndex();
                AttackConfig.getInstance().typeAttack = atkType;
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
                BeanSettings.askBean = beanOptions.isSelected(0);
                Config.put("askBean", BeanSettings.askBean);

                BeanSettings.donateBean = beanOptions.isSelected(1);
                Config.put("donateBean", BeanSettings.donateBean);

                BeanSettings.pickingBean = beanOptions.isSelected(2);
                Config.put("pickingBean", BeanSettings.pickingBean);

                BuffSettings.isBuff = beanOptions.isSelected(4);
                Config.put("isBuff", BuffSettings.isBuff);

                BeanSettings.nameDonate = beanTarget.getString();
                Config.put("nameDonate", BeanSettings.nameDonate);

                // Empty or non-numeric text throws NumberFormatException, which jumps to the error
                // message and skips everything after this line.
                BuffSettings.hpBuff = Integer.parseInt(buffHpField.getString());
                Config.put("hpBuff", BuffSettings.hpBuff);

                BuffSettings.mpBuff = Integer.parseInt(buffMpField.getString());
                Config.put("mpBuff", BuffSettings.mpBuff);

                // Zone switching
                SequenceStore.timeChangeZone = Long.parseLong(zoneTimeField.getString());
                Config.put("timeChangeZone", SequenceStore.timeChangeZone);

                SequenceStore.zoneByTime = zoneNamesField.getString();
                Config.put("zoneByTime", SequenceStore.zoneByTime);

                // Item pickup
                RequestThrottle.listCanPick = pickNamesField.getString();
                Config.put("listCanPick", RequestThrottle.listCanPick);

                RequestThrottle.listCanPickId = pickIdsField.getString();
                Config.put("listCanPickId", RequestThrottle.listCanPickId);

                // Pet/Auto up
                Flusher.ready = autoUpGroup.isSelected(0);
                Flusher.checked = autoUpGroup.isSelected(1);
                Config.put("autoPetHP", Flusher.checked);

                Flusher.debug = autoUpGroup.isSelected(2);
                Config.put("autoPem", Flusher.debug);

                // Choosing the farthest-monster option also forces the attack-while-buffing option
                // on and overwrites the stored "autoPem" value, so "isFar" true always comes with
                // "autoPem" true.
                Flusher.tracked = autoUpGroup.isSelected(3);
                if (Flusher.tracked) {
                    Flusher.debug = true;
                    Config.put("autoPem", true);
                }
                Config.put("isFar", Flusher.tracked);

                Flusher.timing = autoUpGroup.isSelected(4);
                Config.put("changeZone", Flusher.timing);


                // Bean/Item drop
                BeanConfig.getInstance().autoDrop = dropMode.isSelected(0);
                BeanConfig.getInstance().isFull = dropMode.isSelected(1);
                Config.put("isFull", BeanConfig.getInstance().isFull);

                BeanConfig.getInstance().listItem = dropItemIdsField.getString();
                Config.put("listItem", BeanConfig.getInstance().listItem);


                // Goback settings
                AppFlags.gbkEnabled  = gobackGroup.isSelected(0);
                Config.put("gbk", AppFlags.gbkEnabled);

                AppFlags.gbvtEnabled  = gobackGroup.isSelected(1);
                Config.put("gbvt", AppFlags.gbvtEnabled);

                // Goback settings
                int gobackMode = afterGoback.getSelectedIndex();
                // The goback values go through ConfigStore as strings, while the settings above
                // use Config.put with typed values.
                AutoPlayer.gobackType = gobackMode;
                ConfigStore.put("typeGoback", gobackMode+"");

                // These two fields are trimmed before parsing, unlike the other numeric fields. By
                // the field label, -1 for the player count means never change zone.
                int gobackZone = Integer.parseInt(fixedZoneField.getString().trim());
                AutoPlayer.gobackZone = gobackZone;
                ConfigStore.put("zoneGoback", gobackZone+"");

                int maxPlayers = Integer.parseInt(autoChangeField.getString().trim());
                AutoPlayer.numPls = maxPlayers;
                ConfigStore.put("numPls", maxPlayers+"");


                Display.getDisplay(AppContext.midlet).setCurrent(SettingsMenu.menu);
                SettingsMenu.showMessage("Đã lưu!");
            } catch (Exception ex) {
                Display.getDisplay(AppContext.midlet).setCurrent(SettingsMenu.menu);
                SettingsMenu.showMessage("Lỗi dữ liệu, vui lòng kiểm tra lại!" + ex.getMessage());
            }
        } else if (cmd == closeCommand) {
            Display.getDisplay(AppContext.midlet).setCurrent(SettingsMenu.menu);
        }
    }

    /**
     * Copies the current settings into the form controls and then shows the form.
     */
    public void loadFromSettings() {
        // A stored goback type greater than the number of choices falls back to 0 before it is
        // selected below.
        if (AutoPlayer.gobackType > afterGoback.size()) {
            AutoPlayer.gobackType = 0;
        }

        // Bosses
        bossOptions.setSelectedIndex(0, AppFlags.chatVipHidden);
        bossOptions.setSelectedIndex(1, BossConfig.getInstance().huntBoss);
        bossOptions.setSelectedIndex(2, BossConfig.getInstance().tiaBoss);
        bossOptions.setSelectedIndex(3, BossConfig.getInstance().bangHPBoss);

        bossNamesField.setString(BossConfig.getInstance().bossName);

        attackMode.setSelectedIndex(AttackConfig.getInstance().typeAttack, true);
        // Written as "min;max", the same format commandAction splits when saving.
        hpRangeField.setString(AttackConfig.getInstance().minHP + ";" + AttackConfig.getInstance().maxHP);

        // Beans
        beanOptions.setSelectedIndex(0, BeanSettings.askBean);
        beanOptions.setSelectedIndex(1, BeanSettings.donateBean);
        beanOptions.setSelectedIndex(2, BeanSettings.pickingBean);
        // Index 3 of the bean group is never read or written, so the buff flag must stay at index
        // 4 to match commandAction.
        beanOptions.setSelectedIndex(4, BuffSettings.isBuff);

        beanTarget.setString(BeanSettings.nameDonate);
        buffHpField.setString(BuffSettings.hpBuff + "");
        buffMpField.setString(BuffSettings.mpBuff + "");

        // Zones
        zoneTimeField.setString(SequenceStore.timeChangeZone + "");
        zoneNamesField.setString(SequenceStore.zoneByTime);

        // Items
        pickNamesField.setString(RequestThrottle.listCanPick);
        pickIdsField.setString(RequestThrottle.listCanPickId);

        // Pet
        autoUpGroup.setSelectedIndex(0, Flusher.ready);
        autoUpGroup.setSelectedIndex(1, Flusher.checked);
        autoUpGroup.setSelectedIndex(2, Flusher.debug);
        autoUpGroup.setSelectedIndex(3, Flusher.tracked);
        autoUpGroup.setSelectedIndex(4, Flusher.timing);

        // Drop
        dropMode.setSelectedIndex(0, BeanConfig.getInstance().autoDrop);
        dropMode.setSelectedIndex(1, BeanConfig.getInstance().isFull);
        dropItemIdsField.setString(BeanConfig.getInstance().listItem);

        // Goback
        gobackGroup.setSelectedIndex(0, AppFlags.gbkEnabled);
        gobackGroup.setSelectedIndex(1, AppFlags.gbvtEnabled);

        // After goback
        afterGoback.setSelectedIndex(AutoPlayer.gobackType, true);
        fixedZoneField.setString(AutoPlayer.gobackZone + "");
        autoChangeField.setString(AutoPlayer.numPls + "");

        // The form is shown only after every item has been filled from the current settings.
        Display.getDisplay(AppContext.midlet).setCurrent(form);
    }

    public static void cinitclone() {}

    /**
     * Drops the cached form so the next getInstance() constructs a new one.
     */
    public static void clears() {
        instance = null;
    }
}
