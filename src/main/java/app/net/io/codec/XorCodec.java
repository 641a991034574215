/*
 * Reads and writes frames made of a type byte, a two-byte big-endian length and a payload. When
 * the node reports dirty, every framed byte is XORed with the node's key bytes, cycling through
 * them. Decoding and encoding each keep their own key position, which carries over between calls,
 * so both ends must process bytes in the same order.
 */
package app.net.io.codec;

import core.pipeline.node.Codec;
import core.pipeline.node.Node;
import core.pipeline.message.packet.Packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class XorCodec implements Codec {

	/**
	 * The index into the node's key bytes used for decoding.
	 */
	private int decodeIndex = 0;

	/**
	 * The index into the node's key bytes used for encoding.
	 */
	private int encodeIndex = 0;

	@Override
	public Packet decode(Node node, DataInputStream stream) throws IOException {

		byte id = stream.readByte();

		if (node.isDirty()) {
			id = decodeByte(node, id);
		}

		int length;

		if (node.isDirty()) {

			byte msb = stream.readByte();

			byte lsb = stream.readByte();

			// Masking with 0xFF stops sign extension, so decoded bytes 0x01 and 0x2C give length
			// 300 rather than a negative value.
			length = (decodeByte(node, msb) & 0xFF) << 8 | decodeByte(node, lsb) & 0xFF;

		} else {
			length = stream.readUnsignedShort();
		}

		byte[] data = new byte[length];

		// A single read may return fewer bytes than asked, so reading repeats until the payload is
		// full; a length of zero skips the loop.
		for (int count = 0, offset = 0; count != -1 && offset < length; offset += count) {
			count = stream.read(data, offset, length - offset);
			if (count == -1) throw new EOFException();
		}

		if (node.isDirty()) {
			for (int index = 0; index < data.length; index++) {
				data[index] = decodeByte(node, data[index]);
			}
		}

		return new Packet(id, data);

	}

	@Override
	public byte decodeByte(Node node, byte b) {
		// Uses the key byte at the current position, then advances it.
		byte value = (byte) ((node.toBytes()[decodeIndex++] & 0xFF) ^ (b & 0xFF));
		if (this.decodeIndex >= node.toBytes().length) {
			// Wraps the position to the start, e.g. with a four-byte key, position 4 becomes 0.
			decodeIndex %= node.toBytes().length;

		}
		return value;
	}

	@Override
	public void encode(Node node, DataOutputStream stream, Packet packet)
			throws IOException {

		byte[] data = packet.getBytes();

		if (node.isDirty()) {
			byte encodeIsaac = encodeByte(node, packet.type);
			stream.writeByte(encodeIsaac);
		} else {
			stream.writeByte(packet.type);
		}

		if (data != null) {
			int length = data.length;

			if (node.isDirty()) {
				byte msb = (byte) (length >> 8);
				byte lsb = (byte) (length & 0xFF);
				stream.writeByte(encodeByte(node, msb));
				stream.writeByte(encodeByte(node, lsb));
			} else {
				stream.writeShort(length);
			}

			if (node.isDirty()) {
				for (int index = 0; index < data.length; index++) {
					data[index] = encodeByte(node, data[index]);
				}
			}

			stream.write(data);
		} else {
			stream.writeShort(0);
		}

		stream.flush();

		packet.close();
	}

	@Override
	public byte encodeByte(Node node, byte b) {
		// Shares the wrap rule with decodeByte but advances a separate position.
		byte value = (byte) ((node.toBytes()[encodeIndex++] & 0xFF) ^ (b & 0xFF));
		if (this.encodeIndex >= node.toBytes().length) {
			encodeIndex %= node.toBytes().length;
		}
		return value;
	}

}
