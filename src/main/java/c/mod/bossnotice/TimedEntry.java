/*
 * Holds a key, a value and a millisecond time, all set by the constructor.
 */
package c.mod.bossnotice;

public class TimedEntry {
    public String key;
    public String value;
    public long timeMillis;

    public TimedEntry(String key, String value, long time) {
        this.key = key;
        this.value = value;
        this.timeMillis = time;
    }
}
