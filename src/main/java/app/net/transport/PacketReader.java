/*
 * Runs on its own thread and reads messages from a socket through a codec, passing each to the
 * frame or to the handler, until the frame stops reporting empty or a read fails, then closes the
 * frame. setCodec and setTalleLor must be called before run; without a codec the first read throws
 * and the loop ends at once.
 */
package app.net.transport;

import core.protocol.frame.ByteCodec;
import core.protocol.frame.Frame;
import d.client.net.PacketHandler;
import core.protocol.data.message.Message;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

public final class PacketReader implements Runnable
{
	private Frame frame;
	private DataInputStream stream;
	
	private ByteCodec codec;
	
	private PacketHandler talleLor;
	
	public PacketReader(Frame frame, Socket socket)
	{
		try {
			this.frame = frame;
			this.stream = new DataInputStream(socket.getInputStream());
		}
		catch (IOException e) {}
	}
	
	@Override
	public void run()
	{
		Message packet = null;
		try {
			// The loop also stops once reset() has set frame to null.
			while (frame != null && frame.isEmpty())
			{
				packet = codec.readPacket(frame, stream);
				// Packets with id -27 go to the frame itself, all others to the handler
				if (packet.mode == -27)
					frame.readFrom(packet);
				else talleLor.handle(frame, packet);
				packet.release();
			}
		}
		catch (Exception e) {}
		finally 
		{
			// Any exception, including end of stream, ends the loop silently, and the last packet
			// read is still released here.
			if (packet != null) packet.release();
		}
		
		// The frame is closed however the loop ended.
		if (frame != null)
			frame.close();
	}
	
	public void closeStreams()
	{
		if (stream != null)
		{
			try {
				stream.close();
			}
			catch (IOException e) {}
		}
	}
	
	public void reset()
	{
		frame  = null;
		stream = null;
		codec  = null;
	}
	
	public void setCodec(ByteCodec codec)
	{
		this.codec = codec;
	}
	
	public void setTalleLor(PacketHandler handler)
	{
		this.talleLor = handler;
	}
}
