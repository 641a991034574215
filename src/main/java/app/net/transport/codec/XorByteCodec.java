/*
 * Reads and writes messages framed as a one-byte id, a two-byte big-endian length and then the
 * body. When the frame is encrypted, each of these bytes is XORed with the frame key. The read and
 * write counters keep separate key positions for each direction and carry over from one packet to
 * the next, so both ends must handle the same bytes in the same order.
 */
package app.net.transport.codec;

import core.protocol.frame.ByteCodec;
import core.protocol.frame.Frame;
import core.protocol.data.message.Message;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class XorByteCodec implements ByteCodec
{
	private int readCounter  = 0;
	private int writeCounter = 0;
	
	@Override
	public Packet readPacket(Frame frame, DataInputStream stream) throws IOException 
	{
		byte id = stream.readByte();
		if (frame.isEncrypted())
			id = decodeByte(frame, id);
		
		int length;
		
		if (frame.isEncrypted())
		{
			byte hi = stream.readByte(),
				 lo = stream.readByte();
			hi = decodeByte(frame, hi);
			lo = decodeByte(frame, lo);
			
			// Example: a high byte of 0x01 and a low byte of 0x2C give a length of 300.
			length = (hi & 0xFF) << 8 | (lo & 0xFF);
		}
		else length = stream.readUnsignedShort();
		
		byte[] data = new byte[length];
		int bytesReaded = 0, readed = 0;
		// read may return fewer bytes than asked for, so reading repeats until the body is full; a
		// length of 0 skips the loop.
		while (readed != -1 && bytesReaded < length)
		{
			readed = stream.read(data, bytesReaded, (length - bytesReaded));
			if (readed == -1) throw new EOFException();
			bytesReaded += readed;
		}
		
		if (frame.isEncrypted())
		{
			for (int i = 0; i < data.length; i++)
				data[i] = decodeByte(frame, data[i]);
		}
		return new Packet(id, data);
	}

	// XORs the byte with the frame key, cycling through the key
	@Override
	public byte decodeByte(Frame frame, byte b) 
	{
		// Example: with a 4-byte key, a counter of 3 uses key[3], then reaches 4 and wraps to 0.
		byte result = (byte)((frame.getKey()[readCounter++] & 0xFF) ^ (b & 0xFF));
		if (readCounter >= frame.getKey().length) 
			readCounter %= frame.getKey().length;
		return result;
	}

	@Override
	public void writePacket(Frame frame, DataOutputStream stream, Message packet) throws IOException 
	{
		byte[] data = packet.toByteArray();
		
		if (frame.isEncrypted())
			stream.writeByte(encodeByte(frame, packet.mode));
		else stream.writeByte(packet.mode);
		
		// With no body, a plain zero length is written, so only the id byte moves the write
		// counter.
		if (data != null) {
			int length = data.length;
			
			if (frame.isEncrypted())
			{
				// The high byte goes first, in the same order readPacket decodes.
				stream.writeByte(encodeByte(frame, (byte)(length >> 8)));
				stream.writeByte(encodeByte(frame, (byte)(length & 0xFF)));
			}
			else stream.writeShort(length);
			
			if (frame.isEncrypted())
			{
				// Encodes in place, overwriting the array returned by toByteArray.
				for (int i = 0; i < data.length; i++)
					data[i] = encodeByte(frame, data[i]);
			}
			
			stream.write(data);
		}
		else {
			stream.writeShort(0);
		}
		
		stream.flush();
		// The packet is released after the flush, so callers must not use it afterwards.
		packet.release();
	}

	@Override
	public byte encodeByte(Frame frame, byte b) 
	{
		byte result = (byte)((frame.getKey()[this.writeCounter++] & 0xFF) ^ (b & 0xFF));
		if (writeCounter >= frame.getKey().length)
			writeCounter %= frame.getKey().length;
		
		return result;
	}

}
