/*
 * Holds a one-byte message type together with either an in-memory writer (type-only constructors)
 * or a reader over supplied bytes (type-plus-data constructor), never both. Callers write through
 * getOutput and collect toBytes, or read through getInput, then close.
 */
package app.net.packet;

import app.packet.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MessageBuffer implements Message {
    private DataInputStream input;
    private DataOutputStream output;
    private ByteArrayInputStream inBytes;
    private ByteArrayOutputStream outBytes;
    public byte type;

    public MessageBuffer(int value) {
        // Narrows to the low byte, so 300 becomes 44.
        this((byte) value);
    }

    public MessageBuffer(byte type) {
        this.type = type;
        outBytes = new ByteArrayOutputStream();
        output = new DataOutputStream(outBytes);
    }

    public MessageBuffer(byte type, byte[] data) {
        this.type = type;
        inBytes = new ByteArrayInputStream(data);
        input = new DataInputStream(inBytes);
    }

    @Override
    public DataOutputStream getOutput() {
        return output;
    }

    @Override
    public DataInputStream getInput() {
        return input;
    }

    @Override
    public byte[] toBytes() {
        // Works only on a writing buffer, and returns a copy of everything written so far.
        return outBytes.toByteArray();
    }

    @Override
    public void closeStreams() {
        try {
            // Null checks are needed because each constructor creates only one stream pair.
            if (inBytes != null) inBytes.close();
            if (outBytes != null) outBytes.close();
            if (input != null) input.close();
            if (output != null) output.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() {
        closeStreams();
        // After close, both getters return null.
        input = null;
        inBytes = null;
        output = null;
        outBytes = null;
    }
}
