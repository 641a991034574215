/*
 * Callback that receives a Node together with a Packet.
 */
package core.tree.node;

import core.tree.io.packet.Packet;

public interface NodeHandler {
	void handle(Node node, Packet packet);
}
