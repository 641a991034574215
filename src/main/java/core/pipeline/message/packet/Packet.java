package core.pipeline.message.packet;

import app.network.packet.buffer.DataPacket;

/** A message of the pipeline.node session: an id and a body, read through DataPacket. */
public class Packet extends DataPacket {

	/**
	 * The type and data go to DataPacket unchanged and in the same order.
	 */
	public Packet(byte type, byte[] data) {
		super(type, data);
	}
}
