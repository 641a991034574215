package c.network.connection.packet;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Stream;
import core.format.tree.Codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketCodec implements Codec {

    private int readIndex = 0;
    private int writeIndex = 0;

    @Override
    public Packet read(Stream stream, DataInputStream input) throws IOException {
        // Read opcode
        byte opcode = input.readByte();
        if (stream.isDirty()) {
            opcode = decodeByte(stream, opcode);
        }

                int length;
                if(stream.isDirty()) {
                    final byte lengthHigh = input.readByte();
                    final byte lengthLow = input.readByte();

                    length = ((decodeByte(stream, lengthHigh) & 0xFF) << 8) | (decodeByte(stream, lengthLow) & 0xFF);
                } else {
                    length = input.readUnsignedShort();
                }

                byte[] payload = new byte[length];
                int count = 0, read = 0;

                while (count != -1 && read < length) {
                    count = input.read(payload, read, length - read);
                    read += count;
                }

                // Decode payload
                if (stream.isDirty()) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] = decodeByte(stream, payload[i]);
                    }
                }

                // Build packet
                return new Packet(opcode, payload);
            }

    @Override
    public byte decodeByte(Stream stream, byte b) {
        byte result = (byte) (stream.dumpBytes()[readIndex++] & 0xFF ^ b & 0xFF);
        if (readIndex >= stream.dumpBytes().length) {
            readIndex %= stream.dumpBytes().length;
        }
        return result;
    }

    @Override
    public void write(Stream stream, DataOutputStream output, Packet packet) throws IOException {
        // Get the payload
        byte[] payload = packet.getPayload();

        // Write the opcode
        if (stream.isDirty()) {
            output.writeByte(encodeByte(stream, packet.opcode));
        } else {
            output.writeByte(packet.opcode);
        }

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
                    payload[i] = encodeByte(stream, payload[i]);
                }
            }

            // Write the payload data
            output.write(payload);
        } else {
            output.writeShort(0);
        }

        // Flush stream
        output.flush();

        // close packet
        packet.close();
    }

    @Override
    public byte encodeByte(Stream stream, byte b) {
        byte result = (byte) (stream.dumpBytes()[writeIndex++] & 0xFF ^ b & 0xFF);
        if (writeIndex >= stream.dumpBytes().length) {
            writeIndex %= stream.dumpBytes().length;
        }
        return result;
    }
}
