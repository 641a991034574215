package app.network.impl.packet;

import app.network.packet.Packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Packet body backed by in-memory streams: either written through a data output
 * stream, or read from a received byte array.
 */
public class StreamBuffer implements Packet {

	public byte kind;

	private ByteArrayOutputStream bytesOut;
	private DataOutputStream dataOut;
	private ByteArrayInputStream bytesIn;
	private DataInputStream dataIn;

	public StreamBuffer(int kind) {
		// The cast keeps only the low 8 bits, so 300 becomes 44 and 255 becomes -1.
		this((byte) kind);
	}

	public StreamBuffer(byte kind) {
		this.kind = kind;
		bytesOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(bytesOut);
	}

	/**
	 * Read-only buffer: getDataOutput returns null here, and toByteArray fails on the null output
	 * buffer.
	 */
	public StreamBuffer(byte kind, byte[] data) {
		this.kind = kind;
		bytesIn = new ByteArrayInputStream(data);
		dataIn = new DataInputStream(bytesIn);
	}

	@Override
	public DataOutputStream getDataOutput() {
		return dataOut;
	}

	@Override
	public DataInputStream getDataInput() {
		return dataIn;
	}

	@Override
	public byte[] toByteArray() {
		// DataOutputStream writes straight through to bytesOut, so this sees every write without a
		// flush.
		return bytesOut.toByteArray();
	}

	@Override
	public void closeStreams() {
		try {
			if (bytesIn != null) {
				bytesIn.close();
			}
			if (bytesOut != null) {
				bytesOut.close();
			}
			if (dataIn != null) {
				dataIn.close();
			}
			if (dataOut != null) {
				dataOut.close();
			}
		} catch (IOException ignored) {
		}
	}

	@Override
	public void release() {
		closeStreams();
		dataIn = null;
		bytesIn = null;
		dataOut = null;
		bytesOut = null;
	}
}
