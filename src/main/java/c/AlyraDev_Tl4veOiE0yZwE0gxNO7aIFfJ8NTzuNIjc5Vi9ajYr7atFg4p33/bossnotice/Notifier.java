package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.media.BossTypes;

/**
 * Call target of the map travel (xmap): isReady while travelling, showNotice(map) starts a trip.
 * Here the trip arrives at once.
 */
public class Notifier {
    private static Notifier instance;
    public boolean isReady;

    public static Notifier getInstance() {
        if (instance == null) {
            instance = new Notifier();
        }
        return instance;
    }

    public void showNotice(int mapId) {
        BossTypes.mapId = mapId;
    }
}
