/*
 * Contract for a node with left and right links and a leaf test that writes to and reads from
 * Packets, converts to and from bytes, tracks a dirty flag and dispatches to codecs, visitors and
 * handlers.
 */
package core.tree.node;

import core.tree.io.packet.Packet;

import java.io.IOException;

public interface Node {
	Node read(NodeCodec codec);

	Node accept(NodeVisitor visitor);

	Node child(NodeHandler handler);

	Node copy();

	Node left();

	Node right();

	boolean isLeaf();

	void write(Packet bits);

	void readFrom(Packet bits)
			throws IOException;

	void reset();

	void finish();

	void attach(Packet prob);

	void fromBytes(byte[] b);

	byte[] toBytes();

	boolean isDirty();

	void setDirty(boolean dirty);
}
