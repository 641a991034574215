package c.network.connection;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

public final class PacketThread implements Runnable {

    private AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Stream stream;
    private DataInputStream input;
    private core.format.tree.Codec codec;
    private c.client.net.PacketHandler handler;

    public PacketThread(AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Stream stream, Socket socket) {
        try {
            this.stream = stream;
            input = new DataInputStream(socket.getInputStream());
        } catch (IOException ignored) { }
    }

    @Override
    public void run() {
        c.network.connection.packet.Packet packet = null;
        try {
            while (stream != null && stream.isEmpty()) {
                packet = codec.read(stream, input);
                // Opcode -27 is handled by the stream itself, everything else goes to the handler
                if (packet.opcode == -27) {
                    stream.handleSpecial(packet);
                } else {
                    handler.handle(stream, packet);
                }
                packet.close();
            }
        } catch (Exception ignored) {
        } finally {
            if (packet != null) {
                packet.close();
            }
        }
        if (stream != null) {
            stream.clear();
        }
    }

    public void closeInput() {
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) { }
        }
    }

    public void reset() {
        stream = null;
        input = null;
        codec = null;
    }

    public void setCodec(core.format.tree.Codec codec) {
        this.codec = codec;
    }

    public void setHandler(c.client.net.PacketHandler handler) {
        this.handler = handler;
    }

}
