package c.client.net;

import static org.junit.Assert.*;

import c.app.Actor;
import c.app.ActorRegistry;
import c.app.Session;
import c.client.TextDisplay;
import c.client.game.GameWorld;
import c.core.Config;
import c.game.Item;
import c.media.Environment;
import c.media.ServiceLocator;
import c.network.connection.packet.PacketCodec;
import core.format.entries.common.Entry;
import gameserver.GameServer;

import java.io.*;
import java.net.ServerSocket;

import org.junit.*;

public class NetworkTest {

    /**
     * The server writes its log here; waitFor polls it as text.
     */
    private ByteArrayOutputStream log = new ByteArrayOutputStream();
    private GameServer server;

    @Before
    public void start() throws IOException {
        // Clears the connection left by the previous test.
        PacketSender.clears();
        // Port 0 lets the system pick a free port; server.port() reads it back.
        server = new GameServer(0, new PrintStream(log, true));
        new Thread(server).start();
        PacketSender.connect("127.0.0.1", server.port());
        // Every test starts only after the key handshake has been logged.
        waitFor("sent key");
    }

    @After
    public void stop() throws IOException {
        server.close();
    }

    private void waitFor(String text) {
        // Gives up after 100 × 50 ms = 5 s; the failure message carries the whole log.
        for (int i = 0; i < 100 && log.toString().indexOf(text) < 0; i++) {
            sleep(50);
        }
        assertTrue(log.toString(), log.toString().indexOf(text) >= 0);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ex) {
        }
    }

    /**
     * Does not fail by itself; the caller asserts the text.
     */
    private void awaitText(String text) {
        for (int i = 0; i < 100 && !text.equals(TextDisplay.getInstance().text); i++) {
            sleep(50);
        }
    }

    @Test
    public void connectsWithKeyHandshakeAndDecodesBothWays() throws IOException {
        // > 0 rather than >= 0: the line comes after earlier log text.
        assertTrue(log.toString().indexOf("recv id -27 len 0 body \n") > 0);
        assertTrue(PacketSender.isConnected());
        server.command("6 u:\"h\u00e9llo\"");
        awaitText("h\u00e9llo");
        assertEquals("h\u00e9llo", TextDisplay.getInstance().text);

        Config config = new Config();
        config.host = "127.0.0.1";
        config.port = server.port();
        ServiceLocator.session().connect(config);
        // Lines for the second connection carry the [2] prefix.
        waitFor("[2] sent key");
        sleep(200);
        Entry entry = new Entry(5);
        // 258 is 0x00000102, the body the server logs.
        entry.getOutput().writeInt(258);
        ServiceLocator.session().node.write(entry);
        waitFor("[2] recv id 5 len 4 body 00000102");
    }

    @Test
    public void runsTheModCommands() throws IOException {
        Actor actor = new Actor(42);
        actor.moveDelay = 100;
        ActorRegistry.actors[3] = actor;
        Environment.now().playerLevel = 10;
        Environment.getPlayer().bagItems[0] = new Item(665, 2);
        // Commands are handled in order, so once "done" shows, every earlier command has run.
        server.command("1 b:3");
        server.command("2 b:7");
        server.command("3 b:-1");
        server.command("5 i:-1");
        server.command("9 b:1");
        server.command("6 u:\"done\"");
        awaitText("done");
        assertNull(ActorRegistry.actors[3]);
        assertEquals(7, Session.getInstance().teleportIndex);
        assertEquals(31, GameWorld.getInstance().zone);
        // Quantity drops from 2 to 1.
        assertEquals(1, Environment.getPlayer().bagItems[0].quantity);
        assertTrue(PacketSender.isConnected());
    }

    @Test
    public void endsOnAMessageCutMidBody() throws IOException {
        // An odd zone value; it stays unchanged only if the cut message is dropped rather than
        // applied.
        GameWorld.getInstance().zone = 1000;
        server.command("cut 3 b:5");
        for (int i = 0; i < 100 && PacketSender.isConnected(); i++) {
            sleep(50);
        }
        assertFalse(PacketSender.isConnected());
        assertEquals(1000, GameWorld.getInstance().zone);
    }

    @Test
    public void codecFramesAndXorsWithItsOwnCounters() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        ServerSession node = new ServerSession("127.0.0.1", socket.getLocalPort());
        PacketCodec codec = new PacketCodec();
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        Entry plain = new Entry(-27);
        codec.write(node, new DataOutputStream(wire), plain);
        // Before a key is set, the output is plain: the type byte, then a two-byte length of 0.
        assertArrayEquals(new byte[] {-27, 0, 0}, wire.toByteArray());

        // With key 11 22 33, type 5 goes out as 5^11 = 14, the length 00 04 as 22 37, and the body
        // 00 00 00 01 as 11 22 33 10. The key position restarts at the body. Reading and writing
        // keep separate counters, so writing the same entry gives the same bytes.
        node.load(new byte[] {0x11, 0x22, 0x33});
        node.setDirty(true);
        byte[] sent = {0x14, 0x22, 0x37, 0x11, 0x22, 0x33, 0x10};
        Entry in = codec.read(node, new DataInputStream(new ByteArrayInputStream(sent)));
        assertEquals(5, in.type);
        assertEquals(1, in.getInput().readInt());
        wire.reset();
        Entry out = new Entry(5);
        out.getOutput().writeInt(1);
        codec.write(node, new DataOutputStream(wire), out);
        assertArrayEquals(sent, wire.toByteArray());
        try {
            // The header promises four body bytes but only one follows.
            codec.read(node, new DataInputStream(new ByteArrayInputStream(new byte[] {0x14, 0x22, 0x37, 0x11})));
            fail();
        } catch (EOFException expected) {
        }
        // The first byte says the key is 200 bytes long, so 200 bytes are taken from the 201.
        byte[] longKey = new byte[201];
        longKey[0] = (byte) 200;
        new c.game.handlers.PayloadReader().handle(node, new Entry((byte) -27, longKey));
        assertEquals(200, node.dumpBytes().length);
        socket.close();
    }
}
