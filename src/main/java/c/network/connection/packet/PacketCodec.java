/*
 * Frames entries on the wire as one opcode byte, a two-byte big-endian length, then the payload.
 * When the stream node is dirty, every byte of the frame is XORed with the next byte of the
 * dumpBytes array. Reading and writing use separate cursors that persist across calls and wrap at
 * the array's length, so one codec instance must see frames in the order they travel. XOR is its
 * own inverse, so the same key byte at the same position restores the original byte.
 */
package c.network.connection.packet;

import core.format.tree.Node;
import core.format.entries.common.Entry;
import core.format.tree.Codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class PacketCodec implements Codec {

    /**
     * Key position for the next decoded byte; it advances once for every decoded byte, including
     * the opcode and the two length bytes.
     */
    private int readIndex = 0;
    private int writeIndex = 0;

    @Override
    public Entry read(Node stream, DataInputStream input) throws IOException {
        // Read opcode
        byte opcode = input.readByte();
        if (stream.isDirty()) {
            opcode = decodeByte(stream, opcode);
        }

                int length;
                if(stream.isDirty()) {
                    final byte lengthHigh = input.readByte();
                    final byte lengthLow = input.readByte();

                    // Each length byte is decoded before it is combined; masking with 0xFF stops
                    // the high byte from sign-extending, e.g. decoded 0x01 and 0xF4 give 500.
                    length = ((decodeByte(stream, lengthHigh) & 0xFF) << 8) | (decodeByte(stream, lengthLow) & 0xFF);
                } else {
                    length = input.readUnsignedShort();
                }

                byte[] payload = new byte[length];
                int count = 0, read = 0;

                // A read call may return fewer bytes than asked, so this loops until length bytes
                // have arrived; a length of zero reads nothing.
                while (count != -1 && read < length) {
                    count = input.read(payload, read, length - read);
                    if (count == -1) throw new EOFException();
                    read += count;
                }

                // Decode payload
                if (stream.isDirty()) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] = decodeByte(stream, payload[i]);
                    }
                }

                // Build packet
                return new Entry(opcode, payload);
            }

    @Override
    public byte decodeByte(Node stream, byte b) {
        // Because & binds tighter than ^, this is key byte XOR input byte, both taken unsigned;
        // e.g. key 0x5A with input 0x33 gives 0x69.
        byte result = (byte) (stream.dumpBytes()[readIndex++] & 0xFF ^ b & 0xFF);
        // The index only ever grows by one, so the modulo sets it back to zero once it reaches the
        // key length.
        if (readIndex >= stream.dumpBytes().length) {
            readIndex %= stream.dumpBytes().length;
        }
        return result;
    }

    @Override
    public void write(Node stream, DataOutputStream output, Entry packet) throws IOException {
        // Get the payload
        byte[] payload = packet.toByteArray();

        // Write the opcode
        if (stream.isDirty()) {
            // The opcode is encoded first, so it takes the first key position of the frame,
            // matching the read order.
            output.writeByte(encodeByte(stream, packet.type));
        } else {
            output.writeByte(packet.type);
        }

        // A null payload is sent as length zero; when dirty the two zero bytes are still encoded,
        // so the write cursor advances by two, just as the reader's cursor does.
        if (payload != null) {
            // Write payload size
            int length = payload.length;
            if (stream.isDirty()) {
                output.writeByte(encodeByte(stream, (byte) (length >> 8)));
                output.writeByte(encodeByte(stream, (byte) (length & 0xFF)));
            } else {
                output.writeShort(length);
            }

            // Encode each payload byte.
            if (stream.isDirty()) {
                for (int i = 0; i < payload.length; i++) {
                    // Encodes in place, so the array returned by toByteArray is overwritten.
                    payload[i] = encodeByte(stream, payload[i]);
                }
            }

            // Write the payload data
            output.write(payload);
        } else if (stream.isDirty()) {
            output.writeByte(encodeByte(stream, (byte) 0));
            output.writeByte(encodeByte(stream, (byte) 0));
        } else {
            output.writeShort(0);
        }

        // Flush stream
        output.flush();

        // close packet
        packet.close();
    }

    @Override
    public byte encodeByte(Node stream, byte b) {
        // Mirrors decodeByte but uses writeIndex, so outgoing and incoming bytes use key positions
        // independently.
        byte result = (byte) (stream.dumpBytes()[writeIndex++] & 0xFF ^ b & 0xFF);
        if (writeIndex >= stream.dumpBytes().length) {
            writeIndex %= stream.dumpBytes().length;
        }
        return result;
    }
}
