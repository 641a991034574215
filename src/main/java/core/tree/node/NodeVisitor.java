/*
 * Visitor callback that takes a Node and a Packet and may throw IOException.
 */
package core.tree.node;

import core.tree.io.packet.Packet;

import java.io.IOException;

public interface NodeVisitor {
	void visit(Node n, Packet prob) throws IOException;
}
