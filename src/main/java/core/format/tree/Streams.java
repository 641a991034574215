package core.format.tree;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Offers data streams for writing and reading, plus access to the raw bytes.
 */
public interface Streams {

	DataOutputStream getOutput();
	DataInputStream getInput();
	
	byte[] toByteArray();
	
	void close();
	void rewind();
}
