/*
 * Holds a direction byte and an amount as a plain mutable pair.
 */
package d.core;

public final class Offset {
    public byte dir;
    public int amount;
}
