package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import static c.core.Running.field;
import static c.core.Running.pointer;
import static c.core.Running.waitFor;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStoreFullException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;

import c.app.Flusher;
import c.bot.bossnotice.StoredSettings;
import c.core.GameCanvas;
import c.core.Running;
import c.media.ConfigStore;
import c.notifier.Launcher;

public class ConfigFormTest {

    @BeforeClass
    public static void start() throws Exception {
        Running.start();
        Launcher.iconMode = false;
    }

    private static Displayable form() throws Exception {
        return (Displayable) field(ConfigForm.getInstance(), "form");
    }

    private static TextField text(String name) throws Exception {
        return (TextField) field(ConfigForm.getInstance(), name);
    }

    private static void command(String name) throws Exception {
        ConfigForm.getInstance().commandAction((Command) field(ConfigForm.getInstance(), name), form());
        waitFor(null);
    }

    private static void tapIcon() throws Exception {
        pointer('p', ConfigForm.logoX + 5, ConfigForm.logoY + 5);
        pointer('r', ConfigForm.logoX + 5, ConfigForm.logoY + 5);
        waitFor(form());
    }

    @Test
    public void tapOpensTheFilledFormSaveStoresCloseKeeps() throws Exception {
        ConfigStore.set("name_sv", "Local");
        ConfigStore.set("ip_sv", "127.0.0.1");
        ConfigStore.set("port_sv", "14445");
        StoredSettings.load();
        tapIcon();
        assertEquals("Local", text("nameField").getString());
        assertEquals("127.0.0.1", text("ipField").getString());
        assertEquals("14445", text("portField").getString());
        text("nameField").setString("Home");
        command("saveCommand");
        assertEquals("Home", ConfigStore.get("name_sv"));
        tapIcon();
        text("nameField").setString("Other");
        command("closeCommand");
        assertEquals("Home", ConfigStore.get("name_sv"));
        assertEquals("Home:127.0.0.1:14445:0,", ConfigForm.getConfigString());
    }

    @Test
    public void aFailingSaveShowsTheErrorOnTheGameScreen() throws Exception {
        final MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        final RecordStoreManager full = (RecordStoreManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {RecordStoreManager.class}, new InvocationHandler() {
                    public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                        throw new RecordStoreFullException();
                    }
                });
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MicroEmulator.class}, new InvocationHandler() {
                    public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                        return m.getName().equals("getRecordStoreManager") ? full : m.invoke(emulator, a);
                    }
                }));
        try {
            tapIcon();
            command("saveCommand");
        } finally {
            MIDletBridge.setMicroEmulator(emulator);
        }
        assertEquals("Lỗi dữ liệu, vui lòng kiểm tra lại!", GameCanvas.message);
    }

    @Test
    public void afterARestartTheSavedServerIsTheOneToConnectTo() throws Exception {
        ConfigStore.set("name_sv", "Local");
        ConfigStore.set("ip_sv", "127.0.0.2");
        ConfigStore.set("port_sv", "14446");
        ConfigForm.clears();
        ConfigForm.cinitclone();
        StoredSettings.load();
        assertEquals("127.0.0.2", Flusher.host);
        assertEquals(14446, Flusher.port);
        tapIcon();
        assertEquals("127.0.0.2", text("ipField").getString());
        command("closeCommand");

        ConfigStore.set("port_sv", "");
        Flusher.host = "127.0.0.1";
        StoredSettings.load();
        assertEquals("", ConfigForm.getConfigString());
        assertEquals("127.0.0.1", Flusher.host);
    }

    @Test
    public void theIconFollowsADragAndADragOpensNoForm() throws Exception {
        int x = ConfigForm.logoX;
        int y = ConfigForm.logoY;
        ConfigForm.debug = false;
        pointer('p', x + 10, y + 10);
        pointer('d', x - 20, y + 30);
        pointer('d', x - 30, y + 40);
        pointer('r', x - 30, y + 40);
        assertEquals(x - 40, ConfigForm.logoX);
        assertEquals(y + 30, ConfigForm.logoY);
        waitFor(null);
    }
}
