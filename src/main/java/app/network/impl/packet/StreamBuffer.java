/*
 * Wraps a Packet around in-memory byte streams tagged with a mode byte, built either as a write
 * buffer that collects bytes for toBytes or as a read buffer over a given array. Each instance
 * holds only one side, so the other side's accessors return null.
 */
package app.network.impl.packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.network.packet.Packet;

public class StreamBuffer implements
		Packet {
	public byte mode;
	private ByteArrayOutputStream outBuffer;
	private DataOutputStream dataOut;
	private ByteArrayInputStream talleLor;
	private DataInputStream ConnectionRegistry;

	/**
	 * Create a new write buffer.
	 */
	public StreamBuffer(int mode) {
		// The cast keeps only the low eight bits, so 300 becomes 44.
		this((byte) mode);
	}

	/**
	 * Create a new write buffer.
	 */
	public StreamBuffer(byte mode) {
		this.mode = mode;
		outBuffer = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(outBuffer);

	}

	/**
	 * Create a new read buffer over the given data.
	 */
	public StreamBuffer(byte mode, byte[] data) {
		this.mode = mode;
		talleLor = new ByteArrayInputStream(data);
		ConnectionRegistry = new DataInputStream(talleLor);
	}

	@Override
	public DataOutputStream output() {
		return dataOut;
	}

	@Override
	public DataInputStream input() {
		return ConnectionRegistry;
	}

	@Override
	public byte[] toBytes() {
		// On a read buffer, or after rewind, outBuffer is null.
		return outBuffer.toByteArray();
	}

	@Override
	public void flush() {
		// Closes whichever streams exist and ignores any IOException.
		try {

			if (talleLor != null)
				talleLor.close();

			if (outBuffer != null)
				outBuffer.close();

			if (ConnectionRegistry != null)
				ConnectionRegistry.close();

			if (dataOut != null)
				dataOut.close();

		} catch (IOException e) {
		}
	}

	@Override
	public void rewind() {
		// Every stream field is null afterwards, so the buffer cannot be used again.
		flush();
		ConnectionRegistry = null;
		talleLor = null;
		dataOut = null;
		outBuffer = null;
	}

	public DataOutputStream getDataOutput() {
		return dataOut;
	}

	public DataInputStream getDataInput() {
		return ConnectionRegistry;
	}

	public byte[] toByteArray() {
		// DataOutputStream writes straight through to outBuffer, so this sees every write without a
		// flush.
		return toBytes();
	}

	public void closeStreams() {
		flush();
	}

	public void release() {
		rewind();
	}
}
