package core.protocol.frame;

import core.protocol.data.message.Message;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface ByteCodec {

    public Message read(Frame self, DataInputStream in) throws IOException;

    public void write(Frame self, DataOutputStream out, Message message) throws IOException;

    /**
     * Both map a single byte to a single byte, with the frame passed in as well.
     */
    byte encode(Frame self, byte byt);

    byte decode(Frame self, byte byt);
}
