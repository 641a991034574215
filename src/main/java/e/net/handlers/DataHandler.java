package e.net.handlers;

import e.net.handlers.io.Source;
import e.net.protocol.Listener;
import core.pipeline.node.Node;

import java.io.IOException;

public class DataHandler implements Listener {

    @Override
    public void onMessage(Node node, Source source) {
        try {
            // The count is an unsigned byte, so at most 255 entries.
            int count = source.stream().readByte() & 0xFF;
            byte[] data = new byte[count];
            for (int i = 0; i < count; i++)
                data[i] = source.stream().readByte();
            // each byte is XOR-chained with the already decoded previous byte
            for (int i = 0; i < data.length - 1; i++)
                data[i + 1] = (byte) (data[i + 1] ^ data[i]);
            // Example: received 1, 2, 3 decodes to 1, 3, 0.
            node.fromBytes(data);
            node.setDirty(true);
        } catch (IOException ignored) {
        }
    }
}
