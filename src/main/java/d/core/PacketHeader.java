/*
 * Holds a packet's length and a payload reference that starts as null.
 */
package d.core;

public final class PacketHeader
{
  public short length;
  public PacketBody payload = null;
  public PacketHeader(byte kind, int id, int inOrOut, short length)
  {
    this.length = length;
  }
}
