package core.tree.io.packet;

import app.network.impl.packet.StreamBuffer;

/** A message of the tree.node session: an id and a body, read through StreamBuffer. */
public class Packet extends StreamBuffer {

	/**
	 * The mode and data go to StreamBuffer unchanged and in the same order.
	 */
	public Packet(byte mode, byte[] data) {
		super(mode, data);
	}
}
