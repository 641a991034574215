package app.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/** MessageBuffer's body: streams to write or read, the bytes written, and closing. */
public interface Message {

	DataOutputStream getOutput();

	DataInputStream getInput();

	byte[] toBytes();

	void closeStreams();

	void close();
}
