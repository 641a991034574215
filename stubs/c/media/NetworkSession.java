// Stand-in for the game client's incoming-message controller: shows the server's text lines on the game screen.
package c.media;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.app.ClientController;
import c.core.GameCanvas;
import c.mod.bossnotice.Notice;
import c.mod.features.BossFilter;
import core.format.entries.common.Entry;
import core.format.tree.Node;
import core.format.tree.Visitor;

import java.io.DataInputStream;
import java.io.IOException;

public class NetworkSession implements Visitor {

    /** Message id of a server text line: body = UTF text. */
    public static final byte TEXT = 10;

    public static void init() {
        GameCanvas.lines.removeAllElements();
    }

    /** On the read thread: copies the message for the client's worker. */
    public void visit(Node node, Entry entry) throws IOException {
        DataInputStream in = entry.getInput();
        byte[] body = new byte[in.available()];
        in.readFully(body);
        ClientController.post(new Entry(entry.type, body));
    }

    /**
     * On the worker: a text line goes to the game screen, other ids are logged. Each message is
     * handled on its own: one whose handling fails is logged and the next ones still come.
     */
    public void onMessage(Entry entry) {
        try {
            if (entry.type == TEXT) {
                // The mod's text hooks (boss notices, xmap refusals, disciple chat) take the line here.
                String text = entry.getInput().readUTF();
                GameCanvas.showMessage(text);
                Notice.getInstance().handleMessage(text);
                AutoFarmer.parseExpireTime(text);
                onText(text);
            } else {
                System.out.println("game message " + entry.type);
            }
        } catch (Exception ex) {
            System.out.println("game message " + entry.type + " failed: " + ex);
        }
    }

    /** The mod's text hooks: a boss notice line goes to the boss notices, every line to the disciple hook. */
    public static void onText(String line) {
        String low = line.toLowerCase();
        // The boss notices' parser needs "boss " before the separator it picks.
        String separator = low.indexOf("muncul di") >= 0 ? " muncul di "
                : low.indexOf("appear") >= 0 ? " appear at " : " vừa xuất hiện tại ";
        int boss = low.indexOf("boss ");
        if (boss >= 0 && low.indexOf(separator) >= boss + 5) {
            BossNotifier.getInstance().add(line);
        }
        BossFilter.check(0, line);
    }
}
