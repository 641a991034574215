package c.client.net;

import core.format.entries.common.Entry;
import core.format.tree.Codec;
import core.format.tree.Handler;
import core.format.tree.Node;
import core.format.tree.Visitor;
import c.network.connection.PacketThread;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * The session: a socket to the game server, its read thread, codec, message handler and key
 * handler, and the XOR key with its ready flag. Sends are serialised.
 */
public class ServerSession implements Node {

	private final Socket socket;
	private final DataOutputStream output;
	/**
	 * codec, visitor and handler must be set by read, accept and attach before copy starts the
	 * read thread; the thread is handed the values they have at that moment.
	 */
	private Codec codec;
	private Visitor visitor;
	private Handler handler;
	/**
	 * Volatile so that write, on the caller's thread, sees a clear done by the read thread.
	 */
	private volatile boolean connected;
	private byte[] key;
	/**
	 * Volatile so the read thread sees the flag as soon as setDirty changes it.
	 */
	private volatile boolean keyReady;

	public ServerSession(String host, int port) throws IOException {
		socket = new Socket(host, port);
		output = new DataOutputStream(socket.getOutputStream());
		connected = true;
	}

	public Node read(Codec codec) {
		this.codec = codec;
		return this;
	}

	public Node accept(Visitor visitor) {
		this.visitor = visitor;
		return this;
	}

	public Node attach(Handler handler) {
		this.handler = handler;
		return this;
	}

	/** Starts the read thread; the session is then ready to send. */
	public Node copy() {
		PacketThread reader = new PacketThread(this, socket);
		reader.setCodec(codec);
		reader.setHandler(visitor);
		new Thread(reader).start();
		return this;
	}

	public Node next() {
		return null;
	}

	public Node parent() {
		return null;
	}

	public boolean isEmpty() {
		// True while connected: it turns false for good once clear has run.
		return connected;
	}

	// Synchronised with load/setDirty, so the key never turns on in the middle of a message.
	public synchronized void write(Entry entry) {
		// After clear, messages are dropped without an error.
		if (!connected) {
			return;
		}
		try {
			codec.write(this, output, entry);
		} catch (IOException ex) {
			// A failed send closes the session; the message that failed is not retried.
			clear();
		}
	}

	/** The key message (-27) goes to the key handler. */
	public void visit(Entry entry) throws IOException {
		// attach must have run before the first message arrives here.
		handler.handle(this, entry);
	}

	public void clear() {
		// Cleared before the socket closes, so writes stop even if close itself fails.
		connected = false;
		try {
			socket.close();
		} catch (IOException ex) {
		}
	}

	public void flush() {
		try {
			output.flush();
		} catch (IOException ex) {
		}
	}

	public void detach(Entry entry) {
	}

	public synchronized void load(byte[] bytes) {
		key = bytes;
	}

	public byte[] dumpBytes() {
		// The stored array itself, not a copy: a later load replaces it but never changes it.
		return key;
	}

	public boolean isDirty() {
		return keyReady;
	}

	public synchronized void setDirty(boolean dirty) {
		keyReady = dirty;
	}
}
