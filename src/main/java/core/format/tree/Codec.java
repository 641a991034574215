package core.format.tree;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import core.format.entries.common.Entry;

public interface Codec {
	
	Entry read(Node root, DataInputStream in) throws IOException;
	/**
	 * Each call maps one byte to one byte for the given root node.
	 */
	byte encodeByte(Node root, byte b);
	void write(Node root, DataOutputStream out, Entry entry) throws IOException;
	byte decodeByte(Node root, byte b);
}
