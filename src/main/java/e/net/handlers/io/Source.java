package e.net.handlers.io;

import core.pipeline.message.packet.Packet;

import java.io.DataInputStream;

/** A message of the pipeline.node session as the key handler reads it: its body is stream(). */
public class Source extends Packet {

    /**
     * The type and data go to the base Packet unchanged.
     */
    public Source(byte type, byte[] data) {
        super(type, data);
    }

    /**
     * This is the base class's getDataInput, under the name the key handler reads.
     */
    public DataInputStream stream() {
        return getDataInput();
    }
}
