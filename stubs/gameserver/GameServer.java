// Stand-in for the game server: a TCP server on this machine speaking the client's wire format (id:int8,
// len:uint16, body), with the -27 key handshake and XOR both ways. It logs every message it receives and
// sends the messages its operator types (stdin) or a script file lists, to every connection:
//   ID [b:BYTE] [s:SHORT] [i:INT] [u:"UTF text"] ...   a message, body values in order
//   cut ID VALUES...                                  the message cut off mid-body, then the connection closes
//   wait N | sleep MS | close                         wait for N keyed connections, pause, close all
//   @N LINE                                           a message line for connection N alone (1 = first)
// Run: java -cp target/classes gameserver.GameServer PORT [SCRIPT]
package gameserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.Vector;

public class GameServer implements Runnable {

    private final ServerSocket server;
    private final PrintStream log;
    private final Vector connections = new Vector();
    private final Random random = new Random();

    public static void main(String[] args) throws Exception {
        GameServer server = new GameServer(Integer.parseInt(args[0]), System.out);
        new Thread(server).start();
        if (args.length > 1) {
            server.runScript(new BufferedReader(new FileReader(args[1])));
        }
        server.runScript(new BufferedReader(new InputStreamReader(System.in)));
    }

    public GameServer(int port, PrintStream log) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.log = log;
        log.println("game server stand-in on 127.0.0.1:" + server.getLocalPort());
    }

    public int port() {
        return server.getLocalPort();
    }

    public void run() {
        try {
            while (true) {
                Connection connection = new Connection(server.accept(), connections.size() + 1);
                connections.addElement(connection);
                new Thread(connection).start();
            }
        } catch (IOException ex) {
        }
    }

    public void runScript(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            command(line.trim());
        }
    }

    public synchronized void close() throws IOException {
        server.close();
        for (int i = 0; i < connections.size(); i++) {
            ((Connection) connections.elementAt(i)).socket.close();
        }
    }

    /** Runs one operator line. */
    public void command(String line) throws IOException {
        if (line.length() == 0 || line.startsWith("#")) {
            return;
        }
        try {
            int only = 0;
            if (line.startsWith("@")) {
                only = Integer.parseInt(line.substring(1, line.indexOf(' ')));
                line = line.substring(line.indexOf(' ') + 1);
            }
            String[] words = line.split(" ", 2);
            if (words[0].equals("wait")) {
                while (keyed() < Integer.parseInt(words[1])) {
                    Thread.sleep(50);
                }
            } else if (words[0].equals("sleep")) {
                Thread.sleep(Long.parseLong(words[1]));
            } else if (words[0].equals("close")) {
                close();
            } else {
                boolean cut = words[0].equals("cut");
                if (cut) {
                    words = words[1].split(" ", 2);
                }
                byte[] body = body(words.length > 1 ? words[1] : "");
                for (int i = only > 0 ? only - 1 : 0; i < (only > 0 ? only : connections.size()); i++) {
                    ((Connection) connections.elementAt(i)).send(Byte.parseByte(words[0]), body, cut);
                }
            }
        } catch (InterruptedException ex) {
        } catch (RuntimeException ex) {
            log.println("bad line: " + line + " (" + ex + ")");
        }
    }

    private int keyed() {
        int n = 0;
        for (int i = 0; i < connections.size(); i++) {
            n += ((Connection) connections.elementAt(i)).key != null ? 1 : 0;
        }
        return n;
    }

    /** The body of typed values: b:1 s:2 i:3 u:"text". */
    static byte[] body(String values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        String rest = values.trim();
        while (rest.length() > 0) {
            String type = rest.substring(0, 2);
            rest = rest.substring(2);
            String value;
            if (rest.startsWith("\"")) {
                int end = rest.indexOf('"', 1);
                value = rest.substring(1, end);
                rest = rest.substring(end + 1).trim();
            } else {
                int end = rest.indexOf(' ') < 0 ? rest.length() : rest.indexOf(' ');
                value = rest.substring(0, end);
                rest = rest.substring(end).trim();
            }
            if (type.equals("b:")) {
                out.writeByte(Integer.parseInt(value));
            } else if (type.equals("s:")) {
                out.writeShort(Integer.parseInt(value));
            } else if (type.equals("i:")) {
                out.writeInt(Integer.parseInt(value));
            } else if (type.equals("u:")) {
                out.writeUTF(value);
            } else {
                throw new IllegalArgumentException("type " + type);
            }
        }
        return bytes.toByteArray();
    }

    private class Connection implements Runnable {

        final Socket socket;
        final int number;
        byte[] key;
        int readIndex;
        int writeIndex;
        private final DataInputStream in;
        private final OutputStream out;

        Connection(Socket socket, int number) throws IOException {
            this.socket = socket;
            this.number = number;
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            log.println("[" + number + "] connected from " + socket.getRemoteSocketAddress());
        }

        public void run() {
            try {
                while (true) {
                    byte id = read();
                    int length = (read() & 0xFF) << 8 | read() & 0xFF;
                    byte[] body = new byte[length];
                    for (int i = 0; i < length; i++) {
                        body[i] = read();
                    }
                    log.println("[" + number + "] recv id " + id + " len " + length + " body " + hex(body));
                    if (id == -27 && key == null) {
                        handshake();
                    }
                }
            } catch (IOException ex) {
                log.println("[" + number + "] closed");
            }
        }

        private byte read() throws IOException {
            byte b = in.readByte();
            if (key != null) {
                b ^= key[readIndex++ % key.length];
            }
            return b;
        }

        /** Sends a random key of 1 to 127 bytes, plain, each byte XORed with the key byte before it. */
        private synchronized void handshake() throws IOException {
            byte[] k = new byte[1 + random.nextInt(127)];
            random.nextBytes(k);
            byte[] reply = new byte[k.length + 1];
            reply[0] = (byte) k.length;
            for (int i = 0; i < k.length; i++) {
                reply[i + 1] = (byte) (i == 0 ? k[0] : k[i] ^ k[i - 1]);
            }
            out.write(new byte[] {-27, 0, (byte) reply.length});
            out.write(reply);
            out.flush();
            key = k;
            log.println("[" + number + "] sent key of " + k.length + " bytes");
        }

        synchronized void send(byte id, byte[] body, boolean cut) throws IOException {
            if (key == null || socket.isClosed()) {
                return;
            }
            byte[] message = new byte[3 + body.length];
            message[0] = id;
            message[1] = (byte) (body.length >> 8);
            message[2] = (byte) body.length;
            System.arraycopy(body, 0, message, 3, body.length);
            int length = cut ? 3 + body.length / 2 : message.length;
            for (int i = 0; i < length; i++) {
                message[i] ^= key[writeIndex++ % key.length];
            }
            out.write(message, 0, length);
            out.flush();
            log.println("[" + number + "] sent id " + id + " len " + body.length + " body " + hex(body) + (cut ? " cut after " + (length - 3) + " bytes" : ""));
            if (cut) {
                socket.close();
            }
        }
    }

    static String hex(byte[] bytes) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            text.append(Integer.toHexString(bytes[i] & 0xFF | 0x100).substring(1));
        }
        return text.toString();
    }
}
