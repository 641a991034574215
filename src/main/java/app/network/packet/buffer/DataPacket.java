/*
 * Holds a typed packet body either as an in-memory writer, from the type-only constructors, or as
 * a reader over received bytes, from the byte-array constructor. Each mode leaves the other mode's
 * streams null.
 */
package app.network.packet.buffer;

import app.network.io.Packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataPacket implements Packet {

  public byte type;

  // Used when the packet is being written
  private ByteArrayOutputStream byteOut;
  private DataOutputStream dataOut;

  // Used when the packet is being read from received bytes
  private ByteArrayInputStream byteIn;
  private DataInputStream dataIn;

  /**
   * The int is cast to byte, keeping its low eight bits, so 300 becomes type 44.
   */
  public DataPacket(int value) {
    this((byte)value);
  }

  public DataPacket(byte packetType) {
    type = packetType;
    byteOut = new ByteArrayOutputStream();
    dataOut = new DataOutputStream(byteOut);
  }

  public DataPacket(byte packetType, byte[] data) {
    type = packetType;
    byteIn = new ByteArrayInputStream(data);
    dataIn = new DataInputStream(byteIn);
  }

  @Override
  public DataOutputStream getDataOutput() {
    return dataOut;
  }

  @Override
  public DataInputStream getDataInput() {
    return dataIn;
  }

  /**
   * Returns a new array holding everything written so far; needs a packet built for writing.
   */
  @Override
  public byte[] getBytes() {
    return byteOut.toByteArray();
  }

  /**
   * The null checks skip streams this mode never created; an IOException is ignored.
   */
  @Override
  public void close() {
    try {
      if (byteIn != null) byteIn.close();
      if (byteOut != null) byteOut.close();
      if (dataIn != null) dataIn.close();
      if (dataOut != null) dataOut.close();
    } catch (IOException e) {
    }
  }

  /**
   * After reset both stream getters return null.
   */
  @Override
  public void reset() {
    close();
    dataIn = null;
    byteIn = null;
    dataOut = null;
    byteOut = null;
  }

}
