package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import static c.core.Running.field;
import static c.core.Running.waitFor;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import c.core.Config;
import c.core.GameCanvas;
import c.core.Running;
import c.media.ConfigStore;

public class ConfigFormTest {

    @BeforeClass
    public static void start() throws Exception {
        Running.start();
    }

    private static Displayable form() throws Exception {
        // The form and its fields are private, so they are read by reflection through field.
        return (Displayable) field(ConfigForm.getInstance(), "form");
    }

    static TextField text(String name) throws Exception {
        return (TextField) field(ConfigForm.getInstance(), name);
    }

    static void command(String name) throws Exception {
        // The command goes through commandAction as the device would send it.
        ConfigForm.getInstance().commandAction((Command) field(ConfigForm.getInstance(), name), form());
        waitFor(null);
    }

    private static void open() throws Exception {
        ConfigForm.getInstance().showForm();
        waitFor(form());
    }

    @Test
    public void theFormShowsTheValuesSaveStoresThemCloseKeepsThem() throws Exception {
        ConfigForm.nameValue = "Local";
        ConfigForm.ipValue = "127.0.0.1";
        ConfigForm.portValue = "14445";
        open();
        assertEquals("Local", text("nameField").getString());
        assertEquals("14445", text("portField").getString());
        text("nameField").setString("Home");
        command("saveCommand");
        assertEquals("Home", ConfigStore.get("name_sv"));
        assertEquals("127.0.0.1", ConfigStore.get("ip_sv"));
        assertEquals("Home:127.0.0.1:14445:0,", ConfigForm.getConfigString());
        open();
        // After Close, the stored name is still the saved one; the edit in the field is dropped.
        text("nameField").setString("Other");
        command("closeCommand");
        assertEquals("Home", ConfigStore.get("name_sv"));
    }

    @Test
    public void aFailingSaveShowsTheErrorOnTheGameScreen() throws Exception {
        // The record store is closed under the form so that the next save fails. instance is
        // cleared afterwards so later tests open a fresh store.
        Field store = ConfigStore.class.getDeclaredField("store");
        Field instance = ConfigStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        instance.setAccessible(true);
        open();
        ((RecordStore) store.get(ConfigStore.getInstance())).closeRecordStore();
        try {
            command("saveCommand");
        } finally {
            instance.set(null, null);
        }
        // The failed save reports the error as the last line on the game screen.
        assertEquals("Lỗi dữ liệu, vui lòng kiểm tra lại!", GameCanvas.lines.lastElement());
    }

    @Test
    public void afterARestartTheFormAndTheConnectionUseTheSavedServer() throws Exception {
        ConfigStore.set("name_sv", "Local");
        ConfigStore.set("ip_sv", "127.0.0.2");
        ConfigStore.set("port_sv", "14446");
        // clears and cinitclone put the form's statics back as at start. ServerEntry.load then
        // reads the saved server.
        ConfigForm.clears();
        ConfigForm.cinitclone();
        ServerEntry.load();
        open();
        assertEquals("127.0.0.2", text("ipField").getString());
        command("closeCommand");
        Config config = Config.create();
        assertEquals("127.0.0.2", config.host);
        assertEquals(14446, config.port);

        ConfigStore.set("name_sv", "");
        ServerEntry.load();
        assertEquals("", ConfigForm.getConfigString());
        assertEquals("127.0.0.1", Config.create().host);
        assertEquals(Running.server.port(), Config.create().port);
    }
}
