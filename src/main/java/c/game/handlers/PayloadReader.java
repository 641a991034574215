package c.game.handlers;

import java.io.IOException;

import c.game.handlers.io.PayloadSource;
import core.format.tree.Node;
import c.game.model.PayloadHandler;

public class PayloadReader implements PayloadHandler {

    @Override
    public void onPayload(final Node node, final PayloadSource source) {
        // On a read failure the node is neither loaded nor marked dirty.
        try {
            final byte length = source.input().readByte();
            final byte[] data = new byte[length];
            for (int i = 0; i < length; ++i) {
                data[i] = source.input().readByte();
            }
            // Each byte is XOR-chained with the already decoded byte before it.
            for (int i = 0; i < data.length - 1; ++i) {
                final byte[] array = data;
                final int n = i + 1;
                array[n] ^= data[i];
            }
            node.load(data);
            node.setDirty(true);
        } catch (IOException ex) {}
    }
}
