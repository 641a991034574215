/*
 * Receives a Node and a Packet; unlike Handler, it may throw IOException.
 */
package core.pipeline.node;

import core.pipeline.message.packet.Packet;

import java.io.IOException;

public interface Sink {
    void accept(Node node, Packet packet) throws IOException;
}
