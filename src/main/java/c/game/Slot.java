/*
 * Pairs a byte kind with an int value as plain data.
 */
package c.game;

public final class Slot {
    public byte kind;
    public int value;
}
