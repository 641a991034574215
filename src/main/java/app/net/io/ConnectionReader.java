package app.net.io;

import core.pipeline.message.packet.Packet;
import core.pipeline.node.Codec;
import core.pipeline.node.Node;
import e.client.protocol.PacketDispatcher;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Handles read up inbound traffic from the socket's {@link DataInputStream}. If
 * there is any bytes to receive, it will decode them and dispatch them to the
 * next stage in the I/O stream.
 * 
 */
public final class ConnectionReader implements Runnable {

	/**
	 * The {@link Node} that is the source/destination of the stream.
	 */
	private Node node;

	/**
	 * The {@link DataInputStream} used to receive the bytes.
	 */
	private DataInputStream input;

	/**
	 * The incoming {@link Codec} used to decode data.
	 */
	private Codec codec;

	/**
	 * The {@link PacketDispatcher} used to forward the buffer to the network
	 * I/O stream.
	 */
	private PacketDispatcher packet;

	/**
	 * Creates a new {@link ConnectionReader} instance.
	 * 
	 * @param node
	 *            The node that is the source/destination of the stream.
	 * @param socket
	 *            The socket used to communicate with the client.
	 */
	public ConnectionReader(Node node, Socket socket) {
		try {
			this.node = node;
			this.input = new DataInputStream(socket.getInputStream());
		} catch (IOException e) {
			/** ignore **/
		}
	}

	@Override
	public void run() {
		// Declared outside the try so the finally block can close the last decoded packet when
		// decode or dispatch throws.
		Packet packet = null;
		try {
			// The loop runs only while node is set and isEmpty() holds; reset() clearing node
			// stops it at the next check.
			while (node != null && node.isEmpty()) {
				packet = codec.decode(node, input);
				// Packets of type -27 go back through the node; every other type goes to the
				// dispatcher.
				if (packet.type == -27) {
					node.write(packet);
				} else {
					this.packet.accept(node, packet);
				}
				packet.close();
			}
		} catch (Exception ex) {
			/** any read failure ends the loop **/
		} finally {
			if (packet != null) {
				packet.close();
			}
		}

		// Runs once the loop ends, whether by its condition or by a read failure.
		if (node != null) {
			node.flush();
		}
	}

	/**
	 * Safely closes the {@link DataInputStream}.
	 */
	public void close() {
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
				/** ignore **/
			}
		}
	}

	/**
	 * Resets the states of the {@link ConnectionReader} and the underlying
	 * resources.
	 */
	public void reset() {
		node = null;
		input = null;
		codec = null;
	}

	/**
	 * Sets the incoming {@link Codec} used to decode incoming data.
	 * 
	 * @param id
	 *            The new incoming codec.
	 */
	public void setCodec(Codec id) {
		this.codec = id;
	}

	/**
	 * Sets the {@link PacketDispatcher} used for the packet dispatching
	 * pipeline.
	 * 
	 * @param dispatcher
	 *            The packet dispatcher instance.
	 */
	public void setPacket(PacketDispatcher dispatcher) {
		this.packet = dispatcher;
	}

}
