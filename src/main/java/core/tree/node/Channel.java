/*
 * Contract for a stream-backed buffer offering input, output, byte export, flush and rewind.
 */
package core.tree.node;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public interface Channel {
	DataOutputStream output();

	DataInputStream input();

	byte[] toBytes();

	void flush();

	void rewind();
}
