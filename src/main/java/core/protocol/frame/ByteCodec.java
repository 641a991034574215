/*
 * Declares a pluggable codec that reads and writes whole Message packets on data streams and maps
 * single bytes, with each method receiving the Frame it serves.
 */
package core.protocol.frame;

import core.protocol.data.message.Message;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface ByteCodec {

    public Message readPacket(Frame self, DataInputStream in) throws IOException;

    public void writePacket(Frame self, DataOutputStream out, Message message) throws IOException;

    byte encodeByte(Frame self, byte byt);

    byte decodeByte(Frame self, byte byt);
}
