/*
 * Builds one MIDP settings Form and copies values both ways between its choice groups or text
 * fields and static or singleton configuration fields. loadValues pushes the current configuration
 * into the widgets and makes the form current. Save reads each widget back, assigns the matching
 * field and persists most values through StorageBridge or SettingsStore, then returns to
 * ClientConfig.mainScreen with a status message. Choice entries are addressed by position, so
 * loadValues and commandAction must use the same index for each option. getInstance creates the
 * form lazily and clears drops it, so the next call builds fresh widgets.
 */
package e.Preferences.SessionRegistry;

import app.core2.SettingsStore;
import e.client.ClientConfig;
import e.client.ClientSession;
import e.Preferences.GameState;
import e.Static;
import e.bot.Preferences.GobackState;
import e.mod.Preferences.BossConfig;
import e.tasks.talleLor.BeanConfig;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class SetupForm implements CommandListener {
    /**
     * Null until the first getInstance call and again after clears; otherwise holds the one form
     * whose widgets keep their last edited state.
     */
    private static SetupForm instance;

    /**
     * Holds every item in the order the constructor appends them, which is the order the user
     * scrolls through.
     */
    private final Form form = new Form("Orbis - SetUp");

    // Boss Settings
    private final ChoiceGroup bossChoice;
    private final TextField bossNames;

    // Attack Settings
    private final ChoiceGroup attackChoice;
    private final TextField hpRange;

    /**
     * Five entries, of which index 3 is a placeholder label that neither save nor load reads, so
     * the bean flags live at indices 0, 1, 2 and 4.
     */
    private final ChoiceGroup beanChoice;

    // Auto Donate Bean
    private final TextField beanTarget;
    private final TextField beanBuffHpBelow;
    private final TextField beanBuffMpBelow;

    // Zone Settings
    private final TextField changeZoneMillis;
    private final TextField zoneNames;

    /**
     * Indices 0 to 4 map in order to Flusher.active, fastMode, paused, flagged and checkEnabled,
     * in both loadValues and commandAction.
     */
    private final ChoiceGroup petChoice;

    private final TextField petBuffHpBelow;
    private final TextField petBuffMpBelow;

    private final ChoiceGroup gobackModeChoice;
    private final ChoiceGroup dropChoice;
    private final TextField dropItemIds;

    // Auto Pick
    private final TextField pickItemNames;
    private final TextField pickItemIds;

    private final ChoiceGroup gobackAction;
    private final TextField fixedZone;
    private final TextField autoChangeZoneCount;

    /**
     * Compared by reference in commandAction, so these exact instances must be the ones added to
     * the form.
     */
    private final Command saveCommand;
    private final Command closeCommand;

    /**
     * The first call constructs the form; later calls return the same object until clears resets
     * the field.
     */
    public static SetupForm getInstance() {
        if (instance == null) {
            instance = new SetupForm();
        }
        return instance;
    }

    /**
     * Appends headers and widgets in display order, then registers Save and Close and makes this
     * object the listener, so commandAction receives both commands.
     */
    private SetupForm() {
        form.append("_____Tiện ích_____");
        // MULTIPLE lets each flag be toggled on its own; the image array holds only nulls, so no
        // icons appear, and its length must equal the label count or ChoiceGroup rejects it.
        bossChoice = new ChoiceGroup(null, Choice.MULTIPLE, new String[]{"Ẩn thông báo", "Săn boss", "Hiện tia boss", "Hiện bảng HP Boss"}, new Image[4]);
        form.append(bossChoice);
        bossNames = new TextField("Tên boss muốn săn (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
        form.append(bossNames);
        //-----------------Train
        form.append("_____Train_____");
        // EXCLUSIVE keeps exactly one entry selected; its index 0 to 3 is stored as attackType,
        // and index 3 is the mode that uses hpRange.
        attackChoice = new ChoiceGroup("Tàn sát:", Choice.EXCLUSIVE, new String[]{"Chỉ đánh quái thường", "Chỉ đánh siêu quái", "Đánh tất cả quái", "Đánh theo HP chỉ định"}, new Image[4]);
        form.append(attackChoice);
        // Expects "min;max", which Save splits on the semicolon, for example "100;1000" gives min
        // 100 and max 1000.
        hpRange = new TextField("HP chỉ định (min; max):", "100;1000", 5000, TextField.ANY);
        form.append(hpRange);
        //-----------------Buff
        form.append("_____Buff_____");

        beanChoice = new ChoiceGroup("Auto Bean", Choice.MULTIPLE,
                new String[]{
                        "Auto xin đậu",
                        "Auto cho đậu",
                        "Auto thu đậu",
                        ".....",
                        "Buff đậu theo % HP, MP sư phụ"
                },
                new Image[5]);
        form.append(beanChoice);

        beanTarget = new TextField("Tên người muốn cho đậu:", "", 5000, TextField.ANY);
        form.append(beanTarget);
        beanBuffHpBelow = new TextField("Buff đậu nếu % HP sư phụ dưới:", "", 5000, TextField.ANY);
        form.append(beanBuffHpBelow);
        beanBuffMpBelow = new TextField("Buff đậu nếu % MP sư phụ dưới:", "", 5000, TextField.ANY);
        form.append(beanBuffMpBelow);

        form.append("_____Zone_____");
        changeZoneMillis = new TextField("Thời gian đổi khu millis (1s = 1000millis):", "", 5000, TextField.ANY);
        form.append(changeZoneMillis);
        zoneNames = new TextField("Khu muốn đổi (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
        form.append(zoneNames);

        //-------------------Auto Pick
        form.append("_____Pick_____");
        pickItemNames = new TextField("Tên đồ muốn nhặt cho khi dùng atn (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
        form.append(pickItemNames);
        pickItemIds = new TextField("Id item muốn nhặt cho khi dùng atn (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
        form.append(pickItemIds);

        form.append("_____Up Đệ_____");

        // Danh sách chức năng
        petChoice = new ChoiceGroup(
                null,
                Choice.MULTIPLE,
                new String[]{
                        "Auto up đệ (atd)",
                        "Auto buff đậu theo % HP, MP đệ (atdhp)",
                        "Auto đánh khi buff đậu cho đệ (adanh)",
                        "Đánh quái xa nhất (adanhxa)",
                        "Né boss, né pk khi up"
                }, new Image[5]);
        form.append(petChoice);


        // A maximum size of 3 limits input to three characters, enough for a percentage such as
        // "100".
        petBuffHpBelow = new TextField("Buff đậu khi HP đệ dưới (%):", "0", 3, TextField.ANY);
        form.append(petBuffHpBelow);
        petBuffMpBelow = new TextField("Buff đậu khi MP đệ dưới (%):", "0", 3, TextField.ANY);
        form.append(petBuffMpBelow);

        // gbk / gbvt
        form.append("_____Goback_____");
        // MULTIPLE, so zone goback and position goback are independent flags rather than
        // alternatives.
        gobackModeChoice = new ChoiceGroup(
                "Chú ý: không điều chỉnh goback khi đang bật auto up set kích hoạt",
                Choice.MULTIPLE,
                new String[]{"Goback khu (gbk)", "Goback vị trí (gbvt)"},
                new Image[2]);
        form.append(gobackModeChoice);

        form.append("_____Vứt Đồ_____");

        dropChoice = new ChoiceGroup(
                null,
                Choice.MULTIPLE,
                new String[]{
                        "Auto vứt đồ rác",
                        "Chỉ vứt đồ khi full hành trang"
                }, new Image[2]);
        form.append(dropChoice);
        dropItemIds = new TextField("ID Item muốn vứt: (cách nhau bởi dấu chấm phẩy ;)", "", 5000, TextField.ANY);
        form.append(dropItemIds);

        form.append("_____Up Set Kích Hoạt_____");

        // The selected index 0 to 2 becomes GobackState.targetType; loadValues resets an
        // out-of-range stored value to 0 before selecting it.
        gobackAction = new ChoiceGroup("Sau khi goback:", Choice.EXCLUSIVE, new String[]{"Không làm gì cả", "Đổi khu ngẫu nhiên", "Khu cố định"}, new Image[3]);
        form.append(gobackAction);

        fixedZone = new TextField("Khu cố định sau khi goback:", "9", 3, TextField.ANY);
        form.append(fixedZone);

        // The label gives -1 as the value meaning no zone change; the field takes at most three
        // characters, so "-1" fits.
        autoChangeZoneCount = new TextField("Tự động đổi khu khi trong khu >= n player (-1 = không đổi khu):", "-1", 3, TextField.ANY);
        form.append(autoChangeZoneCount);
        //----------------------
        // Initialize save and close commands
        saveCommand = new Command("Save", Command.OK, 1);
        form.addCommand(saveCommand);
        // Close only switches screens; the edits stay in the widgets until the next loadValues
        // overwrites them.
        closeCommand = new Command("Close", Command.EXIT, 1);
        form.addCommand(closeCommand);

        // Set command listener to handle command actions
        form.setCommandListener(this);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Each value is assigned and persisted immediately, in sequence, so a parse exception
        // partway leaves earlier settings applied and stored and later ones unchanged; for example
        // an empty HP-buff field throws at hpBuff after the boss, attack and bean flags are
        // already saved.
        if (command == saveCommand) {
            try {
                GameState.hideChatVip = bossChoice.isSelected(0);
                StorageBridge.put("hideChatVip", GameState.hideChatVip);

                BossConfig.getInstance().hunt = bossChoice.isSelected(1);
                StorageBridge.put("huntBoss", BossConfig.getInstance().hunt);

                BossConfig.getInstance().tia = bossChoice.isSelected(2);
                StorageBridge.put("tiaBoss", BossConfig.getInstance().tia);

                BossConfig.getInstance().showChatLog = bossChoice.isSelected(3);
                StorageBridge.put("bangHPBoss", BossConfig.getInstance().showChatLog);

                BossConfig.getInstance().lastMessage = bossNames.getString();
                StorageBridge.put("bossName", BossConfig.getInstance().lastMessage);

                int attackType = attackChoice.getSelectedIndex();
                AttackConfig.getInstance().attackType = attackType;
                StorageBridge.put("typeAttack", attackType);

                String hpRangeText = hpRange.getString();
                // Requires at least two parts: "100" alone leaves min and max unchanged, "1;2;3"
                // uses only the first two, and "100;abc" throws NumberFormatException into the
                // catch below.
                if (hpRangeText != null && hpRangeText.split(";").length > 1) {
                    int minHp = Integer.parseInt(hpRangeText.split(";")[0]);
                    int maxHp = Integer.parseInt(hpRangeText.split(";")[1]);
                    AttackConfig.getInstance().minHp = minHp;
                    StorageBridge.put("minHP", minHp);
                    AttackConfig.getInstance().maxHp = maxHp;
                    StorageBridge.put("maxHP", maxHp);
                }


                // Index 3 of beanChoice is skipped because it is the placeholder entry.
                NotifySettings.askBean = beanChoice.isSelected(0);
                StorageBridge.put("askBean", NotifySettings.askBean);
                NotifySettings.donateBean = beanChoice.isSelected(1);
                StorageBridge.put("donateBean", NotifySettings.donateBean);
                NotifySettings.notifyEnabled = beanChoice.isSelected(2);
                StorageBridge.put("pickingBean", NotifySettings.notifyEnabled);
                BuffConfig.isBuff = beanChoice.isSelected(4);
                StorageBridge.put("isBuff", BuffConfig.isBuff);

                NotifySettings.ignoredNames = beanTarget.getString();
                StorageBridge.put("nameDonate", NotifySettings.ignoredNames);

                // Integer.parseInt throws on empty or non-numeric text, which aborts the remaining
                // steps.
                BuffConfig.hpBuff = Integer.parseInt(beanBuffHpBelow.getString());
                StorageBridge.put("hpBuff", BuffConfig.hpBuff);

                BuffConfig.mpBuff = Integer.parseInt(beanBuffMpBelow.getString());
                StorageBridge.put("mpBuff", BuffConfig.mpBuff);

                // Parsed as a long in milliseconds, so "5000" means five seconds.
                Fonts.zoneTime = Long.parseLong(changeZoneMillis.getString());
                StorageBridge.put("timeChangeZone", Fonts.zoneTime);

                Fonts.zoneNames = zoneNames.getString();
                StorageBridge.put("zoneByTime", Fonts.zoneNames);

                RequestThrottle.canPick = pickItemNames.getString();
                StorageBridge.put("listCanPick", RequestThrottle.canPick);

                RequestThrottle.canPickId = pickItemIds.getString();
                StorageBridge.put("listCanPickId", RequestThrottle.canPickId);

                Flusher.active = petChoice.isSelected(0);
                Flusher.fastMode = petChoice.isSelected(1);
                StorageBridge.put("autoPetHP", Flusher.fastMode);

                Flusher.paused = petChoice.isSelected(2);
                StorageBridge.put("autoPem", Flusher.paused);

                // Attacking the farthest monster also turns on attacking while buffing
                Flusher.flagged = petChoice.isSelected(3);
                // The forced value overrides the paused flag stored a few lines above, and
                // "autoPem" is written again so storage matches memory.
                if (Flusher.flagged) {
                    Flusher.paused = true;
                    StorageBridge.put("autoPem", true);
                }
                StorageBridge.put("isFar", Flusher.flagged);

                Flusher.checkEnabled = petChoice.isSelected(4);
                StorageBridge.put("changeZone", Flusher.checkEnabled);

                BeanConfig.getInstance().autoOn = dropChoice.isSelected(0);

                BeanConfig.getInstance().isFull = dropChoice.isSelected(1);
                StorageBridge.put("isFull", BeanConfig.getInstance().isFull);

                BeanConfig.getInstance().listItem = dropItemIds.getString();
                StorageBridge.put("listItem", BeanConfig.getInstance().listItem);

                GameState.gbkEnabled = gobackModeChoice.isSelected(0);
                StorageBridge.put("gbk", GameState.gbkEnabled);

                GameState.gbvtEnabled = gobackModeChoice.isSelected(1);
                StorageBridge.put("gbvt", GameState.gbvtEnabled);

                // The goback settings go to SettingsStore as strings built with + "", unlike the
                // typed StorageBridge calls above.
                int selectedType = gobackAction.getSelectedIndex();
                GobackState.targetType = selectedType;
                SettingsStore.put("typeGoback", selectedType + "");

                // trim removes surrounding spaces before parsing, so " 9 " yields zone 9, while an
                // empty field throws.
                int fixedZoneNumber = Integer.parseInt(fixedZone.getString().trim());
                GobackState.targetValue = fixedZoneNumber;
                SettingsStore.put("zoneGoback", fixedZoneNumber + "");

                int maxPlayerInZone = Integer.parseInt(autoChangeZoneCount.getString().trim());
                GobackState.minCount = maxPlayerInZone;
                SettingsStore.put("numPls", maxPlayerInZone + "");

                // The main screen is shown and the confirmation is posted only after every step
                // above succeeded.
                Display.getDisplay(ClientSession.midlet).setCurrent(ClientConfig.mainScreen);
                ClientConfig.put("Đã lưu!");
            } catch (Exception e) {
                // The failure path shows the same screen and appends the exception message to the
                // error text so the user can see which input failed.
                Display.getDisplay(ClientSession.midlet).setCurrent(ClientConfig.mainScreen);
                ClientConfig.put("Lỗi dữ liệu, vui lòng kiểm tra lại!" + e.getMessage());
            }
        } else if (command == closeCommand) {
            // Discards nothing explicitly; the in-memory configuration simply keeps its previous
            // values because nothing was read from the widgets.
            Display.getDisplay(ClientSession.midlet).setCurrent(ClientConfig.mainScreen);
        }
    }

    /**
     * Refreshes every widget from the current configuration, then displays the form, so callers
     * use getInstance().loadValues() rather than showing the form directly.
     */
    public void loadValues() {
        // setSelectedIndex throws IndexOutOfBoundsException for an index beyond the choice count,
        // so a stored targetType of 5 against three entries is reset to 0 first.
        if (GobackState.targetType >= gobackAction.size()) {
            GobackState.targetType = 0;
        }
        // Set boss settings
        bossChoice.setSelectedIndex(0, GameState.hideChatVip);
        bossChoice.setSelectedIndex(1, BossConfig.getInstance().hunt);
        bossChoice.setSelectedIndex(2, BossConfig.getInstance().tia);
        bossChoice.setSelectedIndex(3, BossConfig.getInstance().showChatLog);
        bossNames.setString(BossConfig.getInstance().lastMessage);

        // Set attack settings
        attackChoice.setSelectedIndex(AttackConfig.getInstance().attackType, true);
        // Rebuilds the same "min;max" text that Save parses, for example 100 and 1000 become
        // "100;1000".
        hpRange.setString(AttackConfig.getInstance().minHp + ";" + AttackConfig.getInstance().maxHp);


        beanChoice.setSelectedIndex(0, NotifySettings.askBean);
        beanChoice.setSelectedIndex(1, NotifySettings.donateBean);
        beanChoice.setSelectedIndex(2, NotifySettings.notifyEnabled);
        beanChoice.setSelectedIndex(4, BuffConfig.isBuff);

        beanTarget.setString(NotifySettings.ignoredNames);
        // Integers are shown as text with + "", which Save later converts back with
        // Integer.parseInt.
        beanBuffHpBelow.setString(BuffConfig.hpBuff + "");
        beanBuffMpBelow.setString(BuffConfig.mpBuff + "");

        changeZoneMillis.setString(Fonts.zoneTime + "");
        zoneNames.setString(Fonts.zoneNames);

        pickItemNames.setString(RequestThrottle.canPick);
        pickItemIds.setString(RequestThrottle.canPickId);

        petChoice.setSelectedIndex(0, Flusher.active);
        petChoice.setSelectedIndex(1, Flusher.fastMode);
        petChoice.setSelectedIndex(2, Flusher.paused);
        petChoice.setSelectedIndex(3, Flusher.flagged);
        petChoice.setSelectedIndex(4, Flusher.checkEnabled);

        dropChoice.setSelectedIndex(0, BeanConfig.getInstance().autoOn);
        dropChoice.setSelectedIndex(1, BeanConfig.getInstance().isFull);

        dropItemIds.setString(BeanConfig.getInstance().listItem);

        // Set goback settings
        gobackModeChoice.setSelectedIndex(0, GameState.gbkEnabled);
        gobackModeChoice.setSelectedIndex(1, GameState.gbvtEnabled);

        // On an EXCLUSIVE group, selecting an index with true also clears the previous selection.
        gobackAction.setSelectedIndex(GobackState.targetType, true);
        fixedZone.setString(GobackState.targetValue + "");
        autoChangeZoneCount.setString(GobackState.minCount + "");

        // Set the current display to the form
        Display.getDisplay(ClientSession.midlet).setCurrent(this.form);
    }

    static {
        // Runs once when the class is initialized, before any instance exists.
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * The next getInstance builds a new form with constructor defaults, and a form already on
     * screen stays displayed until the screen changes.
     */
    public static void clears() {
        instance = null;
    }
}
