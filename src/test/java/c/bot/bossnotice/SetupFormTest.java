package c.bot.bossnotice;

import static c.core.Running.field;
import static c.core.Running.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Gate;
import c.core.GameCanvas;
import c.core.Running;
import c.features.bossnotice.ChatCommands;

public class SetupFormTest {

    @BeforeClass
    public static void start() throws Exception {
        Running.start();
    }

    private static Object item(String name) throws Exception {
        return field(SetupForm.getInstance(), name);
    }

    private static Displayable openByChat() throws Exception {
        // The chat command cd opens the form, and waitFor returns the form once it is shown.
        ChatCommands.handle("cd");
        return waitFor((Displayable) item("form"));
    }

    private static void save() throws Exception {
        SetupForm.getInstance().commandAction((Command) item("saveCommand"), (Displayable) item("form"));
        waitFor(null);
    }

    @Test
    public void cdOpensTheLiveSettingsAndSaveAppliesAndStoresThem() throws Exception {
        // Live values are set first, so the asserts show that the form reads them.
        BossNotifier.getInstance().enabled = true;
        Fonts.cooldownMs = 7000;
        AutoFarmer.primaryCount = 3;
        openByChat();
        // Boss notices on shows as the second option. cooldownMs 7000 shows in the zone time
        // field.
        assertTrue(((ChoiceGroup) item("bossOptionsChoice")).isSelected(1));
        assertEquals("7000", ((TextField) item("zoneTimeField")).getString());
        assertEquals(0, ((ChoiceGroup) item("afterGobackChoice")).getSelectedIndex());

        ((ChoiceGroup) item("dropChoice")).setSelectedIndex(1, true);
        ((TextField) item("beanHpField")).setString("40");
        ((TextField) item("zoneListField")).setString("1;2");
        ((TextField) item("fixedZoneField")).setString("7");
        // A single save both applies and stores: bean HP 40 goes to BossWatch.minX and hpBuff, and
        // the fixed zone 7 goes to secondaryCount.
        save();
        assertEquals("Đã lưu!", GameCanvas.lines.lastElement());
        // The second drop option arms Gate and stores isFull as true.
        assertTrue(Gate.getInstance().armed);
        assertEquals(40, BossWatch.minX);
        assertEquals("1;2", Fonts.slotList);
        assertEquals(7, AutoFarmer.secondaryCount);
        assertTrue(Prefs.getBoolean("isFull"));
        assertEquals(40, Prefs.getInt("hpBuff"));

        openByChat();
        ((TextField) item("beanHpField")).setString("abc");
        // A non-number HP fails the save, and the error line ends with the parse message.
        save();
        assertEquals("Lỗi dữ liệu, vui lòng kiểm tra lại!For input string: \"abc\"", GameCanvas.lines.lastElement());

        openByChat();
        SetupForm.getInstance().commandAction((Command) item("closeCommand"), (Displayable) item("form"));
        waitFor(null);
    }

    @Test
    public void afterARestartTheSavedSettingsAreInForceAndInTheForm() throws Exception {
        Prefs.put("huntBoss", true);
        Prefs.put("timeChangeZone", 9000L);
        Prefs.put("listItem", "457;458");
        // numPls is put into ConfigStore rather than Prefs, yet load still reads it into
        // minItemCount.
        c.media.ConfigStore.put("numPls", "5");
        // The live values are set to something else first, so the asserts prove that load set
        // them.
        BossNotifier.getInstance().enabled = false;
        Fonts.cooldownMs = 0;
        Gate.getInstance().idList = "";
        StoredSettings.load();
        assertTrue(BossNotifier.getInstance().enabled);
        assertEquals(9000L, Fonts.cooldownMs);
        assertEquals("457;458", Gate.getInstance().idList);
        assertEquals(5, AutoFarmer.minItemCount);
        openByChat();
        assertEquals("457;458", ((TextField) item("dropIdField")).getString());
        assertEquals("5", ((TextField) item("autoZoneField")).getString());
        SetupForm.getInstance().commandAction((Command) item("closeCommand"), (Displayable) item("form"));
        waitFor(null);
    }
}
