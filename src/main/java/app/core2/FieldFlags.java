/*
 * Mutable holder of a field's index, presence and dirty state; index starts at -1.
 */
package app.core2;

public final class FieldFlags {

    public int index = -1;
    public boolean present;
    public boolean dirty = false;
}
