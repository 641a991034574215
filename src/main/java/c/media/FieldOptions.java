/*
 * Plain mutable settings holder; limit starts at -1, locked at false.
 */
package c.media;

public final class FieldOptions {
    public boolean visible;
    public int limit = -1;
    public boolean locked = false;
}
