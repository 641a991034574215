/*
 * Carries an id and body; the constructor stores only id.
 */
package app.core;

public final class Packet {
	public short id; public PacketBody body = null;
	public Packet(byte kind, int size, int len, short id) {	  
		this.id  = id;		
	}
}
