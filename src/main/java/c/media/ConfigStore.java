package c.media;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The settings store: one MIDP record per key, holding the key and its value as text. */
public class ConfigStore {

    /**
     * Created on the first getInstance; if opening the store failed, store stays null, get then
     * gives null and set throws.
     */
    private static ConfigStore instance;
    private RecordStore store;

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
            try {
                instance.store = RecordStore.openRecordStore("settings", true);
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Stored as decimal text, e.g. 42 becomes "42".
     */
    public static void setValue(String key, int value) {
        set(key, String.valueOf(value));
    }

    /** The stored value, or null. */
    public static synchronized String get(String key) {
        try {
            int id = find(key);
            if (id < 0) {
                return null;
            }
            // A record is the key as UTF text followed by the value as UTF text; the key is
            // skipped here.
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(getInstance().store.getRecord(id)));
            in.readUTF();
            return in.readUTF();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Synchronised with get so find and addRecord act as one step: two sets of a new key can't
     * both add a record.
     */
    public static synchronized void set(String key, String value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(key);
            out.writeUTF(value);
            byte[] data = bytes.toByteArray();
            int id = find(key);
            // A key is only added when absent, so writes made through set keep at most one record
            // per key.
            if (id < 0) {
                getInstance().store.addRecord(data, 0, data.length);
            } else {
                getInstance().store.setRecord(id, data, 0, data.length);
            }
        } catch (Exception ex) {
            // A failing store reaches the caller, whose error path shows it.
            throw new RuntimeException(ex.toString());
        }
    }

    public static void put(String key, String value) {
        set(key, value);
    }

    public static void saveString(String key, String value) {
        set(key, value);
    }

    /**
     * A linear scan of every record, reading only each one's key; the cost grows with the number
     * of keys.
     */
    private static int find(String key) throws RecordStoreException, IOException {
        // No filter and no ordering; with several records of one key the first one met wins.
        RecordEnumeration records = getInstance().store.enumerateRecords(null, null, false);
        try {
            while (records.hasNextElement()) {
                int id = records.nextRecordId();
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(getInstance().store.getRecord(id)));
                if (key.equals(in.readUTF())) {
                    return id;
                }
            }
            return -1;
        } finally {
            // Frees the enumeration even when a read throws.
            records.destroy();
        }
    }
}
