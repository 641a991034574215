/*
 * Keeps one static connection node, built by connect through a chain of codec, packet handler and
 * payload reader. After building, connect sends an entry of type -27. isConnected is true only
 * while the node exists and its isEmpty returns true; clears drops the node.
 */
package c.client.net;

import core.format.entries.common.Entry;
import c.network.connection.packet.PacketCodec;
import c.game.handlers.PayloadReader;
import core.format.tree.Node;
import c.Static;

import java.io.IOException;

public class PacketSender {
    private static Node node;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static boolean isConnected() {
        return node != null && node.isEmpty();
    }

    public static void connect(String host, int port) {
        // Calling connect while connected does nothing.
        if (!isConnected()) {
            try {
                node = new ServerSession(host, port).read(new PacketCodec()).accept(PacketHandler.getInstance()).attach(new PayloadReader()).copy();
                node.write(new Entry(-27));
            } catch (IOException ex) {
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        // After clearing, isConnected is false, so the next connect builds a fresh chain.
        node = null;
    }
}
