/*
 * Opens one socket connection from a host and port and hands out data streams over it. Every I/O
 * error is printed and turned into a no-op or a null result instead of being thrown, so callers
 * must check what outs and ins return.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class NetConnection {
	SocketConnection socket;
 /**
  * If opening fails, the error is printed and socket stays null; close then does nothing, and outs
  * and ins return null.
  */
 public NetConnection(String server, int port) {
		try { socket = (SocketConnection)Connector.open("socket://" + server + ":" + port); }
		catch (IOException localIOException) { localIOException.printStackTrace(); }
	}
	public void close() {
		// A failed open in the constructor leaves socket null, so close becomes a no-op.
		if (socket == null) return;
		try { socket.close();}
		catch (IOException localIOException) { localIOException.printStackTrace(); }
	}
	public DataOutputStream outs() {
		DataOutputStream out;
		if (socket == null) return null;
		try {
		  out = socket.openDataOutputStream(); }
		catch (IOException localIOException) { localIOException.printStackTrace(); out = null; }
		return out;
	}
	public DataInputStream ins() {
		DataInputStream in;
		if (socket == null) return null;
		try {
		  in = socket.openDataInputStream(); }
		catch (IOException localIOException) { localIOException.printStackTrace(); in = null; }
		return in;
	}
}
