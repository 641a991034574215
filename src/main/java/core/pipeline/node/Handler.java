/*
 * Callback contract that receives a Node together with a Packet.
 */
package core.pipeline.node;

import core.pipeline.message.packet.Packet;

public interface Handler {
    void handle(Node node, Packet packet);
}
