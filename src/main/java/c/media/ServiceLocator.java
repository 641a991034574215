package c.media;

import c.client.net.ServerSession;
import c.client.net.PacketSender;
import c.core.Config;
import c.game.handlers.PayloadReader;
import c.network.connection.packet.PacketCodec;
import core.format.entries.common.Entry;
import core.format.tree.Node;

import java.io.IOException;

/** The client's two links to the game server; the primary one also brings up the mod's connection. */
public class ServiceLocator {

    /**
     * The two links are fixed instances. connect() checks for this one by identity, so only this
     * link also starts PacketSender.
     */
    private static final ServiceLocator network = new ServiceLocator();
    private static final ServiceLocator session = new ServiceLocator();

    public boolean connected;
    public Node node;

    public static ServiceLocator network() {
        return network;
    }

    public static ServiceLocator session() {
        return session;
    }

    /** Opens a session to the server, with the game's message controller as its message handler. */
    public void connect(Config config) {
        try {
            node = new ServerSession(config.host, config.port).read(new PacketCodec()).accept(new NetworkSession())
                    .attach(new PayloadReader()).copy();
            // This is sent right after the session opens. If opening or writing throws
            // IOException, connected ends up false.
            node.write(new Entry(-27));
            connected = true;
        } catch (IOException ex) {
            connected = false;
        }
        // This runs whether or not the session opened, so PacketSender connects even after a
        // failed attempt.
        if (this == network) {
            PacketSender.connect(config.host, config.port);
        }
    }
}
