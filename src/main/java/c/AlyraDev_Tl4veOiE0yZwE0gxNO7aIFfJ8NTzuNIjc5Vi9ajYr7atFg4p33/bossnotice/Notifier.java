package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.mod.bossnotice.Notice;

/**
 * The bots' name for the map travel (xmap): showNotice(map) starts a trip of the one Notice that
 * the game screen steps each frame; Notice.available tells that it is travelling.
 */
public class Notifier {
    private static Notifier instance;

    public static Notifier getInstance() {
        // Created on the first call; later calls give the same one.
        if (instance == null) {
            instance = new Notifier();
        }
        return instance;
    }

    public void showNotice(int mapId) {
        Notice.getInstance().loadMap(mapId);
    }
}
