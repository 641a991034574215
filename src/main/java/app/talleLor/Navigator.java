package app.talleLor;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Notifier;

/** The map travel (Notifier) under the names of the up-set farming copy. */
public class Navigator extends Notifier {
    private static Navigator instance;

    /** Travelling. */
    public boolean canMove;

    public static Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    public void goToMap(int mapId) {
        showNotice(mapId);
    }
}
