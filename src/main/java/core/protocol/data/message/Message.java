package core.protocol.data.message;

import app.network.impl.packet.StreamBuffer;

/** A message of the protocol.frame session: an id and a body, read through StreamBuffer. */
public class Message extends StreamBuffer {

	/**
	 * The mode and data go to StreamBuffer unchanged and in the same order.
	 */
	public Message(byte mode, byte[] data) {
		super(mode, data);
	}
}
