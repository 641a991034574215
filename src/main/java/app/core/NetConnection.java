package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class NetConnection {
	SocketConnection socket;
 /**
  * If opening fails, the error is printed and socket stays null, so close, outs and ins then throw
  * NullPointerException.
  */
 public NetConnection(String server, int port) {
		try { socket = (SocketConnection)Connector.open("socket://" + server + ":" + port); }
		catch (IOException localIOException) { localIOException.printStackTrace(); }
	}
	public void close() {
		try { socket.close();}
		catch (IOException localIOException) { localIOException.printStackTrace(); }
	}
	/**
	 * Returns null if the stream cannot be opened; callers must check.
	 */
	public DataOutputStream outs() {
		DataOutputStream out;
		try {
		  out = socket.openDataOutputStream(); }
		catch (IOException localIOException) { localIOException.printStackTrace(); out = null; }
		return out;
	}
	public DataInputStream ins() {
		DataInputStream in;
		try {
		  in = socket.openDataInputStream(); }
		catch (IOException localIOException) { localIOException.printStackTrace(); in = null; }
		return in;
	}
}
