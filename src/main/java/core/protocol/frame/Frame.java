/*
 * Declares a frame built by chaining ByteCodec, Handler and Visitor objects through append
 * overloads that return the frame, with operations moving Message data in and out.
 */
package core.protocol.frame;

import core.protocol.data.message.Message;
import java.io.IOException;

public interface Frame {

    public Frame append(ByteCodec frame);

    public Frame append(Handler frame);

    public Frame append(Visitor frame);

    public Frame reset();

    public Frame mark();

    public Frame finish();

    public boolean isEmpty();

    public void write(Message message);

    public void readFrom(Message message) throws IOException;

    public void close();

    public void rewind();

    public void fill(Message message);

    /**
     * This raw-byte overload returns void, so unlike the other append methods it cannot be
     * chained.
     */
    public void append(byte[] value);

    public byte[] getKey();

    public boolean isEncrypted();

    public void setComplete(boolean complete);
}
