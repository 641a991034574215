package c.client.net;

import c.client.net.protocol.Packet;
import c.client.net.protocol.PacketFrame;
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
        // Does nothing while already connected.
        if (!isConnected()) {
            try {
                // On IOException, node keeps its previous value and no error reaches the caller.
                node = new Flusher(host, port).flush(new PacketFrame()).flush(PacketHandler.getInstance()).flush(new ConnectionMonitor()).build();
                // A packet with command -27 is sent as soon as the chain is built.
                node.clear(new Packet(-27));
            } catch (IOException ex) {
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        node = null;
    }
}
