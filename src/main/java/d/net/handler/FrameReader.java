/*
 * Reads one length-prefixed block from the message input, undoes a running XOR over its bytes,
 * then appends it to the frame and marks that frame complete.
 */
package d.net.handler;

import core.protocol.frame.Frame;
import core.protocol.frame.Visitor;
import core.protocol.data.message.Message;

import java.io.IOException;

public class FrameReader
    implements Visitor
{
    public FrameReader()
    {
    }

    @Override
    public void accept(Frame frame, Message byteSource)
    {
        try
        {
            // Masking with 0xFF keeps the length in 0 to 255, so a 0xFF prefix means 255 bytes.
            int length = byteSource.input().readByte() & 0xFF;
            byte tmp [] = new byte[length];
            for (int index = 0; index < length; index++)
            {
                tmp[index] = byteSource.input().readByte();
            }
            // each byte is XOR-chained with the previous decoded byte
            for (int iterator = 0; iterator < tmp.length - 1; iterator++)
            {
                // For input 01 03 07 the result is 01 02 05.
                tmp[iterator + 1] = (byte) (tmp[iterator + 1] ^ tmp[iterator]);
            }
            // Reached only after every byte was read.
            frame.append(tmp);
            frame.setComplete(true);
        }
        catch (IOException e)
        {
        }
    }
} // end class FrameReader
