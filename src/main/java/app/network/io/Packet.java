package app.network.io;

import core.pipeline.node.StreamBuffer;

/** DataPacket's body interface: the pipeline.node one. */
public interface Packet extends StreamBuffer {
}
