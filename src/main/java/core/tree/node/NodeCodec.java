/*
 * Contract for encoding a Node to, and decoding it from, data streams as Packets, plus per-byte
 * next and peek steps.
 */
package core.tree.node;

import core.tree.io.packet.Packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface NodeCodec {
	Packet decode(Node node, DataInputStream in) throws IOException;
	byte next(Node node, byte r);
	void encode(Node node, DataOutputStream out, Packet renger) throws IOException;
	byte peek(Node node, byte r);
}
