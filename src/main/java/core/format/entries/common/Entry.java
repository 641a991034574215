package core.format.entries.common;

import c.network.impl.buffer.StreamBuffer;

/** A message of the format.tree session: an id and a body, written or read through StreamBuffer. */
public class Entry extends StreamBuffer {

	/**
	 * An int argument such as -27 picks this overload, not the byte one.
	 */
	public Entry(int typeId) {
		super(typeId);
	}

	public Entry(byte typeId) {
		super(typeId);
	}

	public Entry(byte typeId, byte[] buf) {
		super(typeId, buf);
	}
}
