/*
 * Builds a MIDP settings screen for the bot's boss, training, bean, zone, pick-up, pet, goback and
 * item-drop options, and moves values between that screen and shared static and singleton state.
 * The constructor lays out labelled choice groups and text fields in one fixed order. loadFields
 * copies the current state into them and shows the form. The Save command copies them back,
 * writing most values through Prefs and the three goback values through ConfigStore as strings.
 * Either command returns the display to the game canvas, and one lazily created instance is reused
 * until clears drops it.
 */
package c.bot.bossnotice;

import c.media.ConfigStore;
import c.bot.BotSettings;
import c.Static;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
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

public class SetupForm implements CommandListener {
   /**
    * Shared form built on first use by getInstance, so its field contents persist between openings
    * until clears sets this back to null.
    */
   private static SetupForm instance;
   private final Form form = new Form("Zenra - SetUp");
   /**
    * Exclusive choice whose selected index is stored as AutoFarmer.primaryCount and saved under
    * "typeGoback".
    */
   private final ChoiceGroup afterGobackChoice;
   private final ChoiceGroup dropChoice;
   private final TextField dropIdField;
   private final TextField fixedZoneField;
   private final TextField autoZoneField;
   private final ChoiceGroup petChoice;
   private final TextField petHpField;
   private final TextField petMpField;
   private final ChoiceGroup gobackChoice;
   private final ChoiceGroup beanChoice;
   private final TextField beanTarget;
   private final TextField zoneTimeField;
   private final TextField zoneListField;
   private final TextField beanHpField;
   private final TextField beanMpField;


   private final TextField pickNameField;
   private final TextField pickIdField;
   private final ChoiceGroup attackChoice;
   private final TextField targetHpField;
      private final ChoiceGroup bossOptionsChoice;
   private final TextField bossNameField;
   private final Command saveCommand;
   private final Command closeCommand;

   /**
    * Lazily creates the single form. A call after clears builds a new Form with a new command
    * listener.
    */
   public static SetupForm getInstance() {
      if (instance == null) {
         instance = new SetupForm();
      }
      return instance;
   }

   /**
    * Appends items in display order. Choice type 2 is MULTIPLE (independent check boxes) and 1 is
    * EXCLUSIVE (one radio selection). Each Image array holds only nulls, so no icons are shown,
    * but its length matches its string array.
    */
   private SetupForm() {
      form.append("_____Tiện ích_____");
      // Check box indexes 0 to 3 map to hideChatVip, the notifier's enabled, alertMode and
      // showTimes in both save and load, so reordering these labels changes which setting each box
      // controls.
      bossOptionsChoice = new ChoiceGroup(null, 2, new String[]{"Ẩn thông báo", "Săn boss", "Hiện tia boss", "Hiện bảng HP Boss"}, new Image[4]);
      form.append(bossOptionsChoice);
      bossNameField = new TextField("Tên boss muốn săn (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
      form.append(bossNameField);
      form.append("_____Train_____");
      attackChoice = new ChoiceGroup("Tàn sát:", 1, new String[]{"Chỉ đánh quái thường", "Chỉ đánh siêu quái", "Đánh tất cả quái", "Đánh theo HP chỉ định"}, new Image[4]);
      form.append(attackChoice);
      // Text must be two integers separated by ';' with no spaces, because save splits on ';' and
      // parses each part without trimming.
      targetHpField = new TextField("HP chỉ định (min; max):", "100;1000", 5000, TextField.ANY);
      form.append(targetHpField);
      form.append("_____Buff_____");
      // Index 3 is skipped by both save and load, so its check mark changes no setting. Index 4
      // drives BossWatch.armed.
      beanChoice = new ChoiceGroup("Auto Bean", 2, new String[]{"Auto xin đậu", "Auto cho đậu", "Auto thu đậu", ".....", "Buff đậu theo % HP, MP sư phụ"}, new Image[5]);
      form.append(beanChoice);
      beanTarget = new TextField("Tên người muốn cho đậu:", "", 5000, TextField.ANY);
      form.append(beanTarget);
      beanHpField = new TextField("Buff đậu nếu % HP sư phụ dưới:", "", 5000, TextField.ANY);
      form.append(beanHpField);
      beanMpField = new TextField("Buff đậu nếu % MP sư phụ dưới:", "", 5000, TextField.ANY);
      form.append(beanMpField);
      form.append("_____Zone_____");
      zoneTimeField = new TextField("Thời gian đổi khu millis (1s = 1000millis):", "", 5000, TextField.ANY);
      form.append(zoneTimeField);
      zoneListField = new TextField("Khu muốn đổi (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
      form.append(zoneListField);
      form.append("_____Pick_____");
      pickNameField = new TextField("Tên đồ muốn nhặt cho khi dùng atn (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
      form.append(pickNameField);
      pickIdField = new TextField("Id item muốn nhặt cho khi dùng atn (cách nhau bởi dấu chấm phẩy ;):", "", 5000, TextField.ANY);
      form.append(pickIdField);
      form.append("_____Up Đệ_____");
      petChoice = new ChoiceGroup(null, 2, new String[]{"Auto up đệ (atd)", "Auto buff đậu theo % HP, MP đệ (atdhp)", "Auto đánh khi buff đậu cho đệ (adanh)", "Đánh quái xa nhất (adanhxa)", "Né boss, né pk khi up"}, new Image[5]);
      form.append(petChoice);
      // Maximum size 3 limits these entries to percentages such as "100".
      petHpField = new TextField("Buff đậu khi HP đệ dưới (%):", "0", 3, TextField.ANY);
      form.append(petHpField);
      petMpField = new TextField("Buff đậu khi MP đệ dưới (%):", "0", 3, TextField.ANY);
      form.append(petMpField);
      form.append("_____Goback_____");
      gobackChoice = new ChoiceGroup("Chú ý: không điều chỉnh goback khi đang bật auto up set kích hoạt", 2, new String[]{"Goback khu (gbk)", "Goback vị trí (gbvt)"}, new Image[2]);
      form.append(gobackChoice);
      form.append("_____Vứt Đồ_____");
      dropChoice = new ChoiceGroup(null, 2, new String[]{"Auto vứt đồ rác", "Chỉ vứt đồ khi full hành trang"}, new Image[2]);
      form.append(dropChoice);
      dropIdField = new TextField("ID Item muốn vứt: (cách nhau bởi dấu chấm phẩy ;)", "", 5000, TextField.ANY);
      form.append(dropIdField);
      form.append("_____Up Set Kích Hoạt_____");
      afterGobackChoice = new ChoiceGroup("Sau khi goback:", 1, new String[]{"Không làm gì cả", "Đổi khu ngẫu nhiên", "Khu cố định"}, new Image[3]);
      form.append(afterGobackChoice);
      // The three-character limits fit values from "-99" to "999", including the "-1" default of
      // the player-count field below.
      fixedZoneField = new TextField("Khu cố định sau khi goback:", "9", 3, TextField.ANY);
      form.append(fixedZoneField);
      autoZoneField = new TextField("Tự động đổi khu khi trong khu >= n player (-1 = không đổi khu):", "-1", 3, TextField.ANY);
      form.append(autoZoneField);
      // Command type 4 is OK and 7 is EXIT in MIDP. Both have priority 1, and commandAction tells
      // them apart by identity.
      saveCommand = new Command("Save", 4, 1);
      form.addCommand(saveCommand);
      closeCommand = new Command("Close", 7, 1);
      form.addCommand(closeCommand);
      form.setCommandListener(this);
   }

   @Override
   public void commandAction(Command command, Displayable displayable) {
      // Each value is applied to live state first and then persisted under its own key, so the
      // running bot sees it without a reload.
      if (command == saveCommand) {
         // Fields are handled top to bottom. If a parse fails partway, every setting before it has
         // already been applied and stored, and the later settings keep their old values.
         try {
            BotSettings.hideChatVip = bossOptionsChoice.isSelected(0);
            Prefs.put("hideChatVip", BotSettings.hideChatVip);
            BossNotifier.getInstance().enabled = bossOptionsChoice.isSelected(1);
            Prefs.put("huntBoss", BossNotifier.getInstance().enabled);
            BossNotifier.getInstance().alertMode = bossOptionsChoice.isSelected(2);
            Prefs.put("tiaBoss", BossNotifier.getInstance().alertMode);
            BossNotifier.getInstance().showTimes = bossOptionsChoice.isSelected(3);
            Prefs.put("bangHPBoss", BossNotifier.getInstance().showTimes);
            BossNotifier.getInstance().lastMessage = bossNameField.getString();
            Prefs.put("bossName", BossNotifier.getInstance().lastMessage);
            // Exclusive index 0 to 3, stored unchanged as attackType and "typeAttack".
            int selectedIndex = attackChoice.getSelectedIndex();
            Window2.getInstance().attackType = selectedIndex;
            Prefs.put("typeAttack", selectedIndex);
            String hpRange = targetHpField.getString();
            // With "100;1000", minHP becomes 100 and maxHP becomes 1000. With "100" the split
            // gives one part, so the block is skipped and both limits keep their old values. "100;
            // 1000" throws on " 1000" and ends in the catch.
            if (hpRange != null && hpRange.split(";").length > 1) {
               int minHp = Integer.parseInt(hpRange.split(";")[0]);
               int maxHp = Integer.parseInt(hpRange.split(";")[1]);
               Window2.getInstance().minHP = minHp;
               Prefs.put("minHP", minHp);
               Window2.getInstance().maxHP = maxHp;
               Prefs.put("maxHP", maxHp);
            }

            BossNoticeTasks.autoUseEnabled = beanChoice.isSelected(0);
            Prefs.put("askBean", BossNoticeTasks.autoUseEnabled);
            BossNoticeTasks.noticeEnabled = beanChoice.isSelected(1);
            Prefs.put("donateBean", BossNoticeTasks.noticeEnabled);
            BossNoticeTasks.flushEnabled = beanChoice.isSelected(2);
            Prefs.put("pickingBean", BossNoticeTasks.flushEnabled);
            BossWatch.armed = beanChoice.isSelected(4);
            Prefs.put("isBuff", BossWatch.armed);
            BossNoticeTasks.allowedList = beanTarget.getString();
            Prefs.put("nameDonate", BossNoticeTasks.allowedList);
            // An empty or non-numeric field makes parseInt throw. The constructor leaves both bean
            // fields empty, so Save only succeeds after loadFields or user input fills them.
            BossWatch.minX = Integer.parseInt(beanHpField.getString());
            Prefs.put("hpBuff", BossWatch.minX);
            BossWatch.minY = Integer.parseInt(beanMpField.getString());
            Prefs.put("mpBuff", BossWatch.minY);
            // The change-zone interval is parsed as a long count of milliseconds, so "5000" means
            // five seconds.
            Fonts.cooldownMs = Long.parseLong(zoneTimeField.getString());
            Prefs.put("timeChangeZone", Fonts.cooldownMs);
            Fonts.slotList = zoneListField.getString();
            Prefs.put("zoneByTime", Fonts.slotList);

            Throttle.allowedNames = pickNameField.getString();
            Prefs.put("listCanPick", Throttle.allowedNames);
            Throttle.allowedIds = pickIdField.getString();
            Prefs.put("listCanPickId", Throttle.allowedIds);

            PetSettings.enabled = petChoice.isSelected(0);
            PetSettings.limitsEnabled = petChoice.isSelected(1);
            Prefs.put("autoPetHP", PetSettings.limitsEnabled);
            PetSettings.autoAttack = petChoice.isSelected(2);
            Prefs.put("autoPem", PetSettings.autoAttack);
            PetSettings.debug = petChoice.isSelected(3);
            // attacking the farthest mob also turns on auto attack
            if (PetSettings.debug) {
               PetSettings.autoAttack = true;
               Prefs.put("autoPem", true);
            }
            Prefs.put("isFar", PetSettings.debug);
            

            PetSettings.changeZone = petChoice.isSelected(4);
            Prefs.put("changeZone", PetSettings.changeZone);
            Gate.getInstance().enabled = dropChoice.isSelected(0);
            Gate.getInstance().armed = dropChoice.isSelected(1);
            Prefs.put("isFull", Gate.getInstance().armed);
            Gate.getInstance().idList = dropIdField.getString();
            Prefs.put("listItem", Gate.getInstance().idList);
   
            BotSettings.autoBuffHp = gobackChoice.isSelected(0);
            Prefs.put("gbk", BotSettings.autoBuffHp);
            BotSettings.autoPet = gobackChoice.isSelected(1);
            Prefs.put("gbvt", BotSettings.autoPet);
            // The goback settings are written through ConfigStore as decimal strings, for example
            // index 2 becomes "2".
            int typeGoback = afterGobackChoice.getSelectedIndex();
            AutoFarmer.primaryCount = typeGoback;
            ConfigStore.put("typeGoback", typeGoback + "");
            // These parses trim surrounding spaces first, unlike the HP range parse above.
            int zoneGoback = Integer.parseInt(fixedZoneField.getString().trim());
            AutoFarmer.secondaryCount = zoneGoback;
            ConfigStore.put("zoneGoback", zoneGoback + "");
            int numPlayers = Integer.parseInt(autoZoneField.getString().trim());
            AutoFarmer.minItemCount = numPlayers;
            ConfigStore.put("numPls", numPlayers + "");

            // The display switches back to the game canvas before the confirmation, so the message
            // is shown over the game.
            Display.getDisplay(c.app.Flusher.instance).setCurrent(c.core.GameCanvas.instance);
            c.core.GameCanvas.showMessage("Đã lưu!");
         } catch (Exception e) {
            // The error text appends the exception's message, which for a bad number usually
            // quotes the rejected input.
            Display.getDisplay(c.app.Flusher.instance).setCurrent(c.core.GameCanvas.instance);
            c.core.GameCanvas.showMessage("Lỗi dữ liệu, vui lòng kiểm tra lại!" + e.getMessage());
         }
      } else if (command == closeCommand) {
         // Close leaves all state unchanged. Any edits are lost on the next loadFields, which
         // refills every field from state.
         Display.getDisplay(c.app.Flusher.instance).setCurrent(c.core.GameCanvas.instance);
      }

   }

   /**
    * Refreshes every item from current state and only then makes the form current, so it never
    * shows stale values.
    */
   public void loadFields() {
      // A stored goback type past the last option is reset to the first option before it
      // is selected in the exclusive group.
      if (AutoFarmer.primaryCount >= afterGobackChoice.size()) {
         AutoFarmer.primaryCount = 0;
      }

      // On a MULTIPLE group, passing false clears the box, so each check mark mirrors its flag
      // exactly.
      bossOptionsChoice.setSelectedIndex(0, BotSettings.hideChatVip);
      bossOptionsChoice.setSelectedIndex(1, BossNotifier.getInstance().enabled);
      bossOptionsChoice.setSelectedIndex(2, BossNotifier.getInstance().alertMode);
      bossOptionsChoice.setSelectedIndex(3, BossNotifier.getInstance().showTimes);
      bossNameField.setString(BossNotifier.getInstance().lastMessage);
      // No clamp is applied here, so attackType must be 0 to 3. Any other value makes
      // setSelectedIndex throw IndexOutOfBoundsException before the form is shown.
      attackChoice.setSelectedIndex(Window2.getInstance().attackType, true);
      // Rebuilds the "min;max" text, for example "100;1000", in the form the save path splits
      // again.
      targetHpField.setString(Window2.getInstance().minHP + ";" + Window2.getInstance().maxHP);
      beanChoice.setSelectedIndex(0, BossNoticeTasks.autoUseEnabled);
      beanChoice.setSelectedIndex(1, BossNoticeTasks.noticeEnabled);
      beanChoice.setSelectedIndex(2, BossNoticeTasks.flushEnabled);
      beanChoice.setSelectedIndex(4, BossWatch.armed);
      beanTarget.setString(BossNoticeTasks.allowedList);
      beanHpField.setString(BossWatch.minX + "");
      beanMpField.setString(BossWatch.minY + "");
      zoneTimeField.setString(Fonts.cooldownMs + "");
      zoneListField.setString(Fonts.slotList);      
      pickNameField.setString(Throttle.allowedNames);      
      pickIdField.setString(Throttle.allowedIds);

      petChoice.setSelectedIndex(0, PetSettings.enabled);
      petChoice.setSelectedIndex(1, PetSettings.limitsEnabled);

      petChoice.setSelectedIndex(2, PetSettings.autoAttack);
      petChoice.setSelectedIndex(3, PetSettings.debug);

      petChoice.setSelectedIndex(4, PetSettings.changeZone);
      dropChoice.setSelectedIndex(0, Gate.getInstance().enabled);
      dropChoice.setSelectedIndex(1, Gate.getInstance().armed);
      dropIdField.setString(Gate.getInstance().idList);
      gobackChoice.setSelectedIndex(0, BotSettings.autoBuffHp);
      gobackChoice.setSelectedIndex(1, BotSettings.autoPet);
      // On the EXCLUSIVE group, selecting true deselects the other options. The clamp above keeps
      // the index in range.
      afterGobackChoice.setSelectedIndex(AutoFarmer.primaryCount, true);
      // These fields accept at most three characters, so a stored number such as 1000 or -100
      // makes setString throw IllegalArgumentException.
      fixedZoneField.setString(AutoFarmer.secondaryCount + "");
      autoZoneField.setString(AutoFarmer.minItemCount + "");
      Display.getDisplay(c.app.Flusher.instance).setCurrent(form);
   }

   /**
    * The static initializer calls Static.regClass with this class's number and then the empty
    * cinitclone when the class is first loaded.
    */
   public static void cinitclone(){}   static{Static.regClass(21);cinitclone();}

   /**
    * Drops the shared form so the next getInstance builds a fresh one. Settings already applied to
    * other classes stay unchanged.
    */
   public static void clears() {
      instance = null;
   }
}
