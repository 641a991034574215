/*
 * Holds one preference as a key, value and timestamp, all public fields set by the constructor.
 */
package e.tools.Preferences;

public class PreferenceEntry {

    public String key;
    public String value;
    public long timestamp;

    public PreferenceEntry(String key, String value, long timeStamp) {

        this.key = key;
        this.value = value;
        this.timestamp = timeStamp;
    }
}
