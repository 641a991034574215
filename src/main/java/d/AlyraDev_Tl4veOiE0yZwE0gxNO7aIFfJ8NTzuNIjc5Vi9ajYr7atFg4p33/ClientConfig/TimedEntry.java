/*
 * Public mutable holder pairing a key and value with a timestamp, all set by the constructor.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

public class TimedEntry {
    public String key;
    public String value;
    public long timestamp;

    public TimedEntry(String key, String value, long timestamp) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }
}
