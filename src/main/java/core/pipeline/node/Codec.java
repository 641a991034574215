/*
 * Declares how Packets are read from and written to data streams, plus single-byte transforms in
 * each direction; every method also receives a parent Node.
 */
package core.pipeline.node;

import core.pipeline.message.packet.Packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface Codec {
    Packet decode(Node parent, DataInputStream in) throws IOException;
    byte decodeByte(Node parent, byte data);
    void encode(Node parent, DataOutputStream out, Packet packet) throws IOException;
    byte encodeByte(Node parent, byte data);
}
