/*
 * Holds a one-byte type tag and works in one of two modes. The type-only constructors back a
 * DataOutputStream with an in-memory byte array, whose bytes toByteArray returns. The constructor
 * taking a byte array wraps it in a DataInputStream for reading. Only the chosen mode's streams
 * are created, so the getter for the other mode returns null.
 */
package c.network.impl.buffer;

import core.format.tree.Streams;

public class StreamBuffer implements Streams
{
	// ------------------------------------------
	// Public Variables
	// ------------------------------------------

	public byte type;

	// ------------------------------------------
	// Private Variables
	// ------------------------------------------

	private java.io.ByteArrayOutputStream outBytes;
	private java.io.DataOutputStream output;

	private java.io.ByteArrayInputStream inBytes;
	private java.io.DataInputStream input;

	// ------------------------------------------
	// Public Methods
	// ------------------------------------------

	public StreamBuffer(int typeId)
	{
		// The int is narrowed to a byte, keeping only its low 8 bits, so 300 becomes 44.
		this((byte)typeId);
	}

	public StreamBuffer(byte typeId)
	{
		type = typeId;

		outBytes = new java.io.ByteArrayOutputStream();
		output = new java.io.DataOutputStream(outBytes);
	}

	public StreamBuffer(byte typeId, byte[] buf)
	{
		type = typeId;

		inBytes = new java.io.ByteArrayInputStream(buf);
		input = new java.io.DataInputStream(inBytes);
	}

	@Override
	public java.io.DataOutputStream getOutput()
	{
		return output;
	}

	@Override
	public java.io.DataInputStream getInput()
	{
		return input;
	}

	@Override
	public byte[] toByteArray()
	{
		return outBytes.toByteArray();
	}

	@Override
	public void close()
	{
		try
		{
			// Each constructor creates only one pair of streams, so the other pair is null and
			// must be skipped here.
			if (inBytes != null)
			{
				inBytes.close();
			}

			if (outBytes != null)
			{
				outBytes.close();
			}

			if (input != null)
			{
				input.close();
			}

			if (output != null)
			{
				output.close();
			}
		}
		catch (java.io.IOException e)
		{
			// ignored
		}
	}

	// Closes the streams and drops all references to them
	@Override
	public void rewind()
	{
		close();

		input = null;
		inBytes = null;

		output = null;
		outBytes = null;
	}
}
