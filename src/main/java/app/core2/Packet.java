/*
 * Holds a short packet id and a handler that starts null.
 */
package app.core2;

public final class Packet {
    public short id;

    public PacketHandler handler = null;

    /**
     * Only id is kept; sign, x and y are dropped.
     */
    public Packet(byte sign, int x, int y, short id) {
        this.id = id;
    }
}
