package c.media;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The client's string store on the MIDP RecordStore: each key is a record store of its own whose
 * first record holds the value as UTF-8, so saved values survive a restart.
 */
public class ConfigStore {

    /** The stored value, or null when the key was never saved. */
    public static String get(String key) {
        try {
            RecordStore rs = RecordStore.openRecordStore(key, false);
            try {
                if (rs.getNumRecords() == 0) {
                    return null;
                }
                byte[] data = rs.getRecord(1);
                return data == null ? "" : new String(data, "UTF-8");
            } finally {
                rs.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores the value; a failing record store throws, so the caller's error path runs. */
    public static void set(String key, String value) {
        try {
            byte[] data = value.getBytes("UTF-8");
            RecordStore rs = RecordStore.openRecordStore(key, true);
            try {
                if (rs.getNumRecords() == 0) {
                    rs.addRecord(data, 0, data.length);
                } else {
                    rs.setRecord(1, data, 0, data.length);
                }
            } finally {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            throw new RuntimeException(e.toString());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static void put(String key, String value) {
        set(key, value);
    }

    public static void saveString(String key, String value) {
        set(key, value);
    }
}
