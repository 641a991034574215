package app.net.transport.codec;

import core.protocol.data.message.Message;

/** The protocol.frame message under the name the codec builds it by. */
public class Packet extends Message {

	public Packet(byte mode, byte[] data) {
		super(mode, data);
	}
}
