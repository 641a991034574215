/*
 * Runs a blocking read loop over a socket's input, turning each frame the codec reads into an
 * entry and dispatching it either to the stream node or to the handler visitor. The constructor
 * captures the stream and the socket input. setCodec and setHandler must be called before run,
 * because the loop uses both directly. Any exception ends the loop quietly, and the stream is then
 * cleared.
 */
package c.network.connection;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

public final class PacketThread implements Runnable {

    private core.format.tree.Node stream;
    private DataInputStream input;
    private core.format.tree.Codec codec;
    private core.format.tree.Visitor handler;

    /**
     * If getInputStream fails, the exception is swallowed and input stays null, while stream is
     * already set.
     */
    public PacketThread(core.format.tree.Node stream, Socket socket) {
        try {
            this.stream = stream;
            input = new DataInputStream(socket.getInputStream());
        } catch (IOException ignored) { }
    }

    @Override
    public void run() {
        core.format.entries.common.Entry packet = null;
        try {
            // The loop ends when stream is null, when isEmpty returns false, or on any exception
            // from reading or dispatch.
            while (stream != null && stream.isEmpty()) {
                packet = codec.read(stream, input);
                // Opcode -27 is handled by the stream itself, everything else goes to the handler
                if (packet.type == -27) {
                    stream.visit(packet);
                } else {
                    handler.visit(stream, packet);
                }
                packet.close();
            }
        } catch (Exception ignored) {
        } finally {
            if (packet != null) {
                packet.close();
            }
        }
        // This runs after the loop whether it ended normally or through an exception.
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

    /**
     * Clears stream, input and codec but keeps handler; input is not closed here, so call
     * closeInput first if the socket stream should be released.
     */
    public void reset() {
        stream = null;
        input = null;
        codec = null;
    }

    public void setCodec(core.format.tree.Codec codec) {
        this.codec = codec;
    }

    public void setHandler(core.format.tree.Visitor handler) {
        this.handler = handler;
    }

}
