/*
 * Reads a byte block prefixed by its length, undoes an XOR chain on it and loads it into the node,
 * marking the node dirty. An IOException drops the block.
 */
package c.game.handlers;

import java.io.IOException;

import core.format.entries.common.Entry;
import core.format.tree.Node;
import core.format.tree.Handler;

public class PayloadReader implements Handler {

    @Override
    public void handle(final Node node, final Entry source) {
        try {
            // The length is one unsigned byte, so 0 to 255 bytes follow.
            final int length = source.getInput().readByte() & 0xFF;
            final byte[] data = new byte[length];
            for (int i = 0; i < length; ++i) {
                data[i] = source.getInput().readByte();
            }
            // Each byte is XOR-chained with the already decoded byte before it.
            for (int i = 0; i < data.length - 1; ++i) {
                final byte[] array = data;
                final int n = i + 1;
                // For example, the bytes 1, 2, 3 become 1, 3, 0.
                array[n] ^= data[i];
            }
            node.load(data);
            node.setDirty(true);
        } catch (IOException ex) {}
    }
}
