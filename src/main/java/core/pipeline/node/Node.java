/*
 * Declares the Node contract: each add method returns a Node so that calls can be chained,
 * alongside Packet writing and merging, byte-array conversion, validation and a dirty flag.
 */
package core.pipeline.node;

import core.pipeline.message.packet.Packet;

import java.io.IOException;

public interface Node {
    Node addChild(Codec codec);
    Node addSink(Sink sink);
    Node addHandler(Handler handler);

    Node copy();
    Node append();
    Node prepend();

    boolean isEmpty();

    void setPacket(Packet packet);
    void write(Packet packet) throws IOException;
    void flush();
    void validate();

    void merge(Packet packet);
    void fromBytes(byte[] data);
    byte[] toBytes();

    boolean isDirty();
    void setDirty(boolean dirty);
}
