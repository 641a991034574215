package c.features.bossnotice;

import java.io.InputStream;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.util.MemoryRecordStoreManager;

/** Gives the MIDP RecordStore an in-memory store outside a running emulator. */
public class MemoryRms implements MicroEmulator {
    private final RecordStoreManager rms = new MemoryRecordStoreManager();

    public static void install() {
        if (MIDletBridge.getMicroEmulator() == null) {
            MIDletBridge.setMicroEmulator(new MemoryRms());
        }
    }

    public RecordStoreManager getRecordStoreManager() { return rms; }
    public Launcher getLauncher() { return null; }
    public String getAppProperty(String key) { return null; }
    public InputStream getResourceAsStream(String name) { return getClass().getResourceAsStream(name); }
    public void notifyDestroyed(MIDletContext context) { }
    public void destroyMIDletContext(MIDletContext context) { }
    public int checkPermission(String permission) { return 1; }
    public boolean platformRequest(String url) { return false; }
}
