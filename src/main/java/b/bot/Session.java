package b.bot;

import c.client.GameClient;

/** The up-set farming bot's switches and helpers under the name its b copy uses: c.client.GameClient. */
public class Session extends GameClient {

    public static void flush() {
        flushNotices();
    }
}
